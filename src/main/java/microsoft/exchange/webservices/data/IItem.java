package microsoft.exchange.webservices.data;

public interface IItem {
    // null where the bind's property set did not ask for it
    <T> T getProperty(IPropertyDefinition aDefinition);
}
