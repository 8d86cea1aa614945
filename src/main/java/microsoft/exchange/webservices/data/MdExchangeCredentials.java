/*
 * Stores a domain, user name, password and an Office 365 flag, and turns them into HTTP client
 * credentials each time ExchangeService sends a request.
 */
package microsoft.exchange.webservices.data;

import my.apache.http.auth.Credentials;
import my.apache.http.auth.NTCredentials;
import my.apache.http.auth.UsernamePasswordCredentials;

public class MdExchangeCredentials implements IExchangeCredentials {
    private final String _domain;
    private final String _userName;
    private final String _password;
    private final boolean _isOffice365;

    public MdExchangeCredentials(String aDomain, String aUserName, String aPassword, boolean aIsOffice365) {
        _domain = aDomain;
        _userName = aUserName;
        _password = aPassword;
        _isOffice365 = aIsOffice365;
    }

    /**
     * Office 365 takes the user name as it is; an on-premises server takes it with the domain.
     */
    Credentials getCredentials() {
        // NTCredentials gets no workstation, only the user, password and domain.
        return _isOffice365 ? new UsernamePasswordCredentials(_userName, _password)
                : new NTCredentials(_userName, _password, null, _domain);
    }
}
