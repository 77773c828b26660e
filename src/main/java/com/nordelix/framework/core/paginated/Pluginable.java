/*
 * Empty marker interface with no methods, which PagedDataModelPluginable extends.
 */
package com.nordelix.framework.core.paginated;

public interface Pluginable {
}
