/*
 * DBCP connection pool whose password, URL and username can be given encrypted. Each setter
 * decrypts its argument with EncryptUtil and passes the plain value to the matching
 * BasicDataSource setter.
 */
package com.nordelix.framework.dbcp;

import com.nordelix.framework.core.util.EncryptUtil;

import org.apache.commons.dbcp.BasicDataSource;

public class EncryptDataSource extends BasicDataSource {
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
