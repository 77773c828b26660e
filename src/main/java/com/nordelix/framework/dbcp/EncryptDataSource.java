package com.nordelix.framework.dbcp;

import com.nordelix.framework.core.util.EncryptUtil;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * DBCP data source whose setters take encrypted values and pass the decrypted text to the plain
 * setters. Any decryption failure is rethrown unchecked, so configuration stops.
 */
public class EncryptDataSource extends BasicDataSource {
    public void setEncryptedPassword(String password) {
        try {
            String tmp = EncryptUtil.decrypt(password);
            super.setPassword(tmp);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setEncryptedUrl(String url) {
        try {
            String tmp = EncryptUtil.decrypt(url);
            super.setUrl(tmp);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setEncryptedUsername(String username) {
        try {
            String tmp = EncryptUtil.decrypt(username);
            super.setUsername(tmp);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
