/*
 * Holds the server version, endpoint URL and credentials of one session and sends its requests.
 * execute posts the request's XML through a PipedHttpEntity with the credentials offered for any
 * host, turns any status but 200 into an exception, and returns a reader over the buffered
 * response body. setUrl and setCredentials must both come before execute, which uses both.
 */
package microsoft.exchange.webservices.data;

import com.jalnetor.ews.io.PipedHttpEntity;

import java.io.ByteArrayInputStream;
import java.net.URI;

import my.apache.http.auth.AuthScope;
import my.apache.http.client.methods.CloseableHttpResponse;
import my.apache.http.client.methods.HttpPost;
import my.apache.http.impl.client.BasicCredentialsProvider;
import my.apache.http.impl.client.CloseableHttpClient;
import my.apache.http.impl.client.HttpClients;
import my.apache.http.util.EntityUtils;

public class ExchangeService implements IExchangeService {
    private final ExchangeVersion _version;
    private URI _url;
    private MdExchangeCredentials _credentials;

    public ExchangeService(ExchangeVersion aVersion) {
        _version = aVersion;
    }

    @Override
    public void setUrl(URI aUrl) {
        _url = aUrl;
    }

    @Override
    public void setCredentials(IExchangeCredentials aCredentials) {
        // Only MdExchangeCredentials works here; any other IExchangeCredentials throws
        // ClassCastException.
        _credentials = (MdExchangeCredentials) aCredentials;
    }

    /**
     * ServiceRequestBase writes this version's name into the RequestServerVersion header.
     */
    ExchangeVersion getVersion() {
        return _version;
    }

    /**
     * The entity writes the request again when the server asks for authentication.
     */
    EwsXmlReader execute(ServiceRequestBase aRequest) throws Exception {
        BasicCredentialsProvider credentials = new BasicCredentialsProvider();
        credentials.setCredentials(AuthScope.ANY, _credentials.getCredentials());
        PipedHttpEntity entity = new PipedHttpEntity();
        entity.setServiceRequest(aRequest);
        entity.setContentType("text/xml; charset=utf-8");
        HttpPost post = new HttpPost(_url);
        post.setEntity(entity);
        try (CloseableHttpClient client = HttpClients.custom().setDefaultCredentialsProvider(credentials).build();
                CloseableHttpResponse response = client.execute(post)) {
            int status = response.getStatusLine().getStatusCode();
            // E.g. a 401 left after authentication fails throws "HTTP status 401".
            if (status != 200) {
                throw new Exception("HTTP status " + status);
            }
            // The body is copied into memory before the try block closes the response and the
            // client, so the returned reader still works after they are closed.
            return new EwsXmlReader(new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity())));
        }
    }
}
