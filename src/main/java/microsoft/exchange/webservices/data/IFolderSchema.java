/*
 * Interface-typed folder display name definition; this class never assigns it, so it starts null.
 */
package microsoft.exchange.webservices.data;

public class IFolderSchema {
    public static IPropertyDefinition DisplayName;
}
