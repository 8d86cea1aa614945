/*
 * Folder display name property; its FieldURI folder:DisplayName makes a bound folder's value found
 * under DisplayName.
 */
package microsoft.exchange.webservices.data.folders;

import microsoft.exchange.webservices.data.PropertyDefinition;

public class FolderSchema {
    public static final PropertyDefinition DisplayName = new PropertyDefinition("folder:DisplayName");
}
