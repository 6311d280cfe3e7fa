/*
 * Checks two small rules through public calls. A client built with logging on carries a body-level
 * logging interceptor, and one built with logging off carries no interceptors. A Properties map
 * keeps the values set on it, equals one built from the same map, and refuses a null value.
 */
package app.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lannotia.android.core.data.remote.helper.HelperHttpClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;

public class HttpClientAndPropertiesTest {
    @Test
    public void theHttpClientLogsBodiesOnlyWhenAsked() {
        // The cast assumes the first interceptor is the logging one; any other interceptor in that
        // slot fails with ClassCastException rather than an assertion.
        HttpLoggingInterceptor logging = (HttpLoggingInterceptor) HelperHttpClient.Companion.getHttpClient(true).interceptors().get(0);
        assertEquals(HttpLoggingInterceptor.Level.BODY, logging.getLevel());
        assertTrue(HelperHttpClient.Companion.getHttpClient(false).interceptors().isEmpty());
    }

    @Test
    public void propertiesStoreValuesAndRefuseNull() {
        Properties properties = new Properties();
        properties.set("name", "kira");
        Map<String, Object> expected = new HashMap<>();
        expected.put("name", "kira");
        assertEquals(new Properties(expected), properties);
        assertThrows(NullPointerException.class, () -> properties.set("empty", null));
    }
}
