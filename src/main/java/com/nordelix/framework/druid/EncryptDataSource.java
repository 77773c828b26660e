/*
 * Druid connection pool with the same encrypted-property setters as the DBCP pool class. Each
 * setter decrypts its argument with EncryptUtil and passes the result to the DruidDataSource
 * setter.
 */
package com.nordelix.framework.druid;

import com.alibaba.druid.pool.DruidDataSource;
import com.nordelix.framework.core.util.EncryptUtil;

public class EncryptDataSource extends DruidDataSource{

	/**
	 * Fixed serialization version for this serializable pool subclass.
	 */
	private static final long serialVersionUID = 1L;
	 public void setEncryptedPassword(String password) {
        try {
            super.setPassword(EncryptUtil.decrypt(password));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setEncryptedUrl(String url) {
        try {
            super.setUrl(EncryptUtil.decrypt(url));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setEncryptedUsername(String username) {
        try {
            super.setUsername(EncryptUtil.decrypt(username));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
