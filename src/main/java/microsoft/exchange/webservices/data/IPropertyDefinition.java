/*
 * Property definition type that the getProperty methods take.
 */
package microsoft.exchange.webservices.data;

public interface IPropertyDefinition extends IPropertyDefinitionBase {
}
