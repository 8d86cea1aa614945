/*
 * Type callers hold for a bound folder, read through getProperty.
 */
package microsoft.exchange.webservices.data.folders;

import microsoft.exchange.webservices.data.IPropertyDefinition;

public interface IFolder {
    <T> T getProperty(IPropertyDefinition aDefinition);
}
