/*
 * Declares one method per construction or static call that callers make, using interface types
 * only: new_ methods line up with constructors, and Type_method names line up with a static method
 * such as Folder.bind or MessageBody.getStringFromMessageBody. Callers such as the Example test
 * build services, ids, property sets, views and filters through it without naming the concrete
 * classes.
 */
package microsoft.exchange.webservices.data;

import microsoft.exchange.webservices.data.autodiscover.IAutodiscoverService;
import microsoft.exchange.webservices.data.folders.IFolder;
import microsoft.exchange.webservices.data.folders.IFolderId;
import microsoft.exchange.webservices.data.folders.IFolderView;
import microsoft.exchange.webservices.data.folders.WellKnownFolderName;

/**
 * Creates the EWS objects behind their interfaces; com.jalnetor.ews.Factory implements it.
 */
public interface IFactory {
    IEmailMessage new_EmailMessage(IExchangeService aService) throws Exception;

    IMessageBody new_MessageBody(BodyType aBodyType, String aText);

    IEmailAddress new_EmailAddress(String aName, String aEmail);

    IItemId new_ItemId(String aId) throws Exception;

    IFolderId new_FolderId(String aFolderId) throws Exception;

    IFolder Folder_bind(IExchangeService service, WellKnownFolderName wellKnownFolderName) throws Exception;

    IPropertySet new_PropertySet(BasePropertySet basePropertySet);

    /**
     * Lines up with the FolderId constructor taking a well-known name and a Mailbox, the form that
     * names a folder in another mailbox.
     */
    IFolderId new_FolderId(WellKnownFolderName wellKnownFolderName, IMailbox mailbox);

    IMailbox new_Mailbox(String username);

    IFolderView new_FolderView(int pageSize);

    IFolderId new_FolderId(WellKnownFolderName wellKnownFolderName);

    /**
     * Lines up with MessageBody.getStringFromMessageBody, which returns the text alone and drops
     * the body type.
     */
    String MessageBody_getStringFromMessageBody(IMessageBody aMessageBody) throws Exception;

    ISearchFilter new_SearchFilter_IsEqualTo(IPropertyDefinitionBase aDefinition, Object aValue);

    IPropertySet new_PropertySet();

    IPropertySet new_PropertySet(IPropertyDefinition... aProperties);

    /**
     * The offset is a boxed Integer here, while FolderView takes an int.
     */
    IFolderView new_FolderView(int aPagesize, Integer aOffset);

    IFolder Folder_bind(IExchangeService service, IFolderId id) throws Exception;

    IFolder new_Folder(IExchangeService aService) throws Exception;

    IItem Item_bind(IExchangeService service, IItemId id, IPropertySet propertySet) throws Exception;

    IEmailMessage EmailMessage_bind(IExchangeService service, IItemId id, IPropertySet propertySet) throws Exception;

    IItemView new_ItemView(int pageSize);

    /**
     * aMin lines up with the lifetime in minutes that the StreamingSubscriptionConnection
     * constructor takes.
     */
    IStreamingSubscriptionConnection new_StreamingSubscriptionConnection(IExchangeService aService,
            Iterable<IStreamingSubscription> aSubscription, int aMin) throws Exception;

    /**
     * The base point picks which end of the results the offset counts from.
     */
    IItemView new_ItemView(int aPageSize, int aOffset, OffsetBasePoint aBasePoint);

    IRelationalFilter new_SearchFilter_IsLessThan(IPropertyDefinitionBase aDefinition, Object aValue);

    IRelationalFilter new_SearchFilter_IsGreaterThanOrEqualTo(IPropertyDefinitionBase aDefinition, Object aValue);

    /**
     * The operator joins every filter given, as SearchFilterCollection holds them.
     */
    ISearchFilter new_SearchFilter_SearchFilterCollection(LogicalOperator aOperator, IRelationalFilter... aSearchFilter);

    IExchangeService new_ExchangeService(ExchangeVersion version);

    IAutodiscoverService new_AutodiscoverService(ExchangeVersion version) throws Exception;

    IAlternateId new_AlternateId(IdFormat aIdFormat, String aId, String aMailbox);

    /**
     * In MdExchangeCredentials, isOffice365 picks plain user-name credentials instead of NT
     * credentials carrying the domain.
     */
    IExchangeCredentials new_MdExchangeCredentials(String domain, String userName, String password, boolean isOffice365);

    /**
     * Lines up with PropertySet.createReadonlyPropertySet, a set with the base shape and no
     * additional properties.
     */
    IPropertySet PropertySet_createReadonlyPropertySet(BasePropertySet aProps);
}
