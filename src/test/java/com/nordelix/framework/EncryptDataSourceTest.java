/*
 * Checks that both the dbcp and the druid EncryptDataSource classes accept an encrypted url,
 * username and password and then open a working H2 connection, and that their setters refuse
 * values that are not encrypted. The same helper drives both classes, so they are held to one
 * contract.
 */
package com.nordelix.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nordelix.framework.core.util.EncryptUtil;
import com.nordelix.framework.dbcp.EncryptDataSource;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;

/**
 * dbcp and druid EncryptDataSource, given encrypted values as Spring properties.
 */
public class EncryptDataSourceTest {

    private static void assertConnects(DataSource dataSource, String url) throws Exception {
        // BeanWrapperImpl sets the properties by name, as Spring XML would, so the property names
        // themselves are part of what is tested.
        BeanWrapperImpl bean = new BeanWrapperImpl(dataSource);
        bean.setPropertyValue("encryptedUrl", EncryptUtil.encrypt(url));
        bean.setPropertyValue("encryptedUsername", EncryptUtil.encrypt("sa"));
        bean.setPropertyValue("encryptedPassword", EncryptUtil.encrypt("secret"));
        // Running select 1 proves that the decrypted url and credentials really opened a database,
        // not only that the setters accepted them.
        try (Connection connection = dataSource.getConnection();
                ResultSet rs = connection.createStatement().executeQuery("select 1")) {
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
        }
    }

    @Test
    public void dbcpConnectsWithEncryptedValues() throws Exception {
        EncryptDataSource dataSource = new EncryptDataSource();
        // Each test uses its own in-memory H2 database name, so the two data sources share no
        // state.
        assertConnects(dataSource, "jdbc:h2:mem:dbcp");
        dataSource.close();
    }

    @Test
    public void druidConnectsWithEncryptedValues() throws Exception {
        com.nordelix.framework.druid.EncryptDataSource dataSource = new com.nordelix.framework.druid.EncryptDataSource();
        assertConnects(dataSource, "jdbc:h2:mem:druid");
        dataSource.close();
    }

    @Test
    public void plainValuesAreRefused() {
        // The setters must throw at once, so the check happens when a property is set rather than
        // later at connection time.
        try {
            new EncryptDataSource().setEncryptedUrl("jdbc:h2:mem:plain");
            fail();
        } catch (RuntimeException e) {
            // expected
        }
        try {
            new com.nordelix.framework.druid.EncryptDataSource().setEncryptedPassword("c2VjcmV0");
            fail();
        } catch (RuntimeException e) {
            // expected
        }
    }
}
