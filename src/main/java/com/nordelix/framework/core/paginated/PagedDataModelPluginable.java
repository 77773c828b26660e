/*
 * Extension hooks for a PagedDataModel: an implementation supplies nine numbered footer methods, 2
 * through 10, each taking the model and returning a String, and there is no method numbered 1.
 */
package com.nordelix.framework.core.paginated;

public interface PagedDataModelPluginable extends Pluginable {

	String getFooterhtml2(PagedDataModel pagedDataModel);

	String getFooterhtml3(PagedDataModel pagedDataModel);

	String getFooterhtml4(PagedDataModel pagedDataModel);

	String getFooterhtml5(PagedDataModel pagedDataModel);

	String getFooterhtml6(PagedDataModel pagedDataModel);

	String getFooterhtml7(PagedDataModel pagedDataModel);

	String getFooterhtml8(PagedDataModel pagedDataModel);

	String getFooterhtml9(PagedDataModel pagedDataModel);

	String getFooterhtml10(PagedDataModel pagedDataModel);

}
