/*
 * Implements IFactory by constructing or binding the library's concrete EWS classes and returning
 * them through the I-prefixed interface types, so callers depend only on those interfaces. Each
 * method downcasts its interface arguments (service, mailbox, ids, property sets, definitions) to
 * the concrete classes before delegating, so any argument from another implementation fails with
 * ClassCastException, while null passes the cast. The constructor publishes concrete schema
 * definitions into static fields of the interface schema types, and those fields are assigned only
 * there, so a Factory must be constructed before other code reads them.
 */
package com.jalnetor.ews;

import com.jalnetor.ews.commons.utils.XU;

import microsoft.exchange.webservices.data.AlternateId;
import microsoft.exchange.webservices.data.BasePropertySet;
import microsoft.exchange.webservices.data.BodyType;
import microsoft.exchange.webservices.data.EmailAddress;
import microsoft.exchange.webservices.data.EmailMessage;
import microsoft.exchange.webservices.data.EmailMessageSchema;
import microsoft.exchange.webservices.data.ExchangeService;
import microsoft.exchange.webservices.data.ExchangeVersion;
import microsoft.exchange.webservices.data.IAlternateId;
import microsoft.exchange.webservices.data.IEmailAddress;
import microsoft.exchange.webservices.data.IEmailMessage;
import microsoft.exchange.webservices.data.IEmailMessageSchema;
import microsoft.exchange.webservices.data.IExchangeCredentials;
import microsoft.exchange.webservices.data.IExchangeService;
import microsoft.exchange.webservices.data.IFactory;
import microsoft.exchange.webservices.data.IFolderSchema;
import microsoft.exchange.webservices.data.IItem;
import microsoft.exchange.webservices.data.IItemId;
import microsoft.exchange.webservices.data.IItemSchema;
import microsoft.exchange.webservices.data.IItemView;
import microsoft.exchange.webservices.data.IMailbox;
import microsoft.exchange.webservices.data.IMessageBody;
import microsoft.exchange.webservices.data.IPropertyDefinition;
import microsoft.exchange.webservices.data.IPropertyDefinitionBase;
import microsoft.exchange.webservices.data.IPropertySet;
import microsoft.exchange.webservices.data.IRelationalFilter;
import microsoft.exchange.webservices.data.ISearchFilter;
import microsoft.exchange.webservices.data.IStreamingSubscription;
import microsoft.exchange.webservices.data.IStreamingSubscriptionConnection;
import microsoft.exchange.webservices.data.IdFormat;
import microsoft.exchange.webservices.data.Item;
import microsoft.exchange.webservices.data.ItemId;
import microsoft.exchange.webservices.data.ItemSchema;
import microsoft.exchange.webservices.data.ItemView;
import microsoft.exchange.webservices.data.LogicalOperator;
import microsoft.exchange.webservices.data.Mailbox;
import microsoft.exchange.webservices.data.MdExchangeCredentials;
import microsoft.exchange.webservices.data.MessageBody;
import microsoft.exchange.webservices.data.OffsetBasePoint;
import microsoft.exchange.webservices.data.PropertyDefinition;
import microsoft.exchange.webservices.data.PropertyDefinitionBase;
import microsoft.exchange.webservices.data.PropertySet;
import microsoft.exchange.webservices.data.SearchFilter;
import microsoft.exchange.webservices.data.StreamingSubscription;
import microsoft.exchange.webservices.data.StreamingSubscriptionConnection;
import microsoft.exchange.webservices.data.autodiscover.AutodiscoverService;
import microsoft.exchange.webservices.data.autodiscover.IAutodiscoverService;
import microsoft.exchange.webservices.data.folders.Folder;
import microsoft.exchange.webservices.data.folders.FolderId;
import microsoft.exchange.webservices.data.folders.FolderSchema;
import microsoft.exchange.webservices.data.folders.FolderView;
import microsoft.exchange.webservices.data.folders.IFolder;
import microsoft.exchange.webservices.data.folders.IFolderId;
import microsoft.exchange.webservices.data.folders.IFolderView;
import microsoft.exchange.webservices.data.folders.WellKnownFolderName;

public class Factory implements IFactory {
	/**
	 * Writes static fields shared by the whole JVM; every construction assigns the same values
	 * again, so a second Factory rewrites these globals rather than keeping its own copy.
	 */
	public Factory() {
		IItemSchema.DateTimeCreated = ItemSchema.DateTimeCreated;
		IItemSchema.ItemClass = ItemSchema.ItemClass;
		IEmailMessageSchema.Subject = EmailMessageSchema.Subject;
		IEmailMessageSchema.From = EmailMessageSchema.From;
		IEmailMessageSchema.ToRecipients = EmailMessageSchema.ToRecipients;
		IEmailMessageSchema.CcRecipients = EmailMessageSchema.CcRecipients;
		IEmailMessageSchema.BccRecipients = EmailMessageSchema.BccRecipients;
		IEmailMessageSchema.ReplyTo = EmailMessageSchema.ReplyTo;
		IEmailMessageSchema.DateTimeCreated = EmailMessageSchema.DateTimeCreated;
		IEmailMessageSchema.DateTimeReceived = EmailMessageSchema.DateTimeReceived;
		IEmailMessageSchema.HasAttachments = EmailMessageSchema.HasAttachments;
		IEmailMessageSchema.IsRead = EmailMessageSchema.IsRead;
		IEmailMessageSchema.Size = EmailMessageSchema.Size;
		IEmailMessageSchema.Importance = EmailMessageSchema.Importance;
		IEmailMessageSchema.ItemClass = EmailMessageSchema.ItemClass;
		IEmailMessageSchema.InternetMessageId = EmailMessageSchema.InternetMessageId;
		IEmailMessageSchema.InReplyTo = EmailMessageSchema.InReplyTo;
		IEmailMessageSchema.References = EmailMessageSchema.References;
		IEmailMessageSchema.Body = EmailMessageSchema.Body;
		IEmailMessageSchema.Attachments = EmailMessageSchema.Attachments;

		// Only DisplayName is published for folders; any other IFolderSchema field keeps whatever
		// value it had before.
		IFolderSchema.DisplayName = FolderSchema.DisplayName;
	}

	@Override
	public IEmailMessage new_EmailMessage(IExchangeService aService) throws Exception {
		// The cast requires aService to be the concrete ExchangeService, such as one returned by
		// new_ExchangeService below.
		return new EmailMessage((ExchangeService) aService);
	}

	@Override
	public IMessageBody new_MessageBody(BodyType aBodyType, String aText) {
		return new MessageBody(aBodyType, aText);
	}

	@Override
	public IEmailAddress new_EmailAddress(String aName, String aEmail) {
		return new EmailAddress(aName, aEmail);
	}

	@Override
	public IItemId new_ItemId(String aId) throws Exception {
		return new ItemId(aId);
	}

	@Override
	public IFolderId new_FolderId(String aFolderId) throws Exception {
		return new FolderId(aFolderId);
	}

	@Override
	public IFolder Folder_bind(IExchangeService service, WellKnownFolderName wellKnownFolderName) throws Exception {
		return Folder.bind((ExchangeService) service, wellKnownFolderName);
	}

	@Override
	public IPropertySet new_PropertySet(BasePropertySet basePropertySet) {
		return new PropertySet(basePropertySet);
	}

	@Override
	public IFolderId new_FolderId(WellKnownFolderName wellKnownFolderName, IMailbox mailbox) {
		// Unlike the single-argument overload, this one names a well-known folder of the given
		// mailbox; the mailbox must be a concrete Mailbox, such as one from new_Mailbox.
		return new FolderId(wellKnownFolderName, (Mailbox) mailbox);
	}

	@Override
	public IMailbox new_Mailbox(String username) {
		return new Mailbox(username);
	}

	@Override
	public IFolderView new_FolderView(int pageSize) {
		return new FolderView(pageSize);
	}

	@Override
	public IFolderId new_FolderId(WellKnownFolderName wellKnownFolderName) {
		return new FolderId(wellKnownFolderName);
	}

	@Override
	public String MessageBody_getStringFromMessageBody(IMessageBody aMessageBody) throws Exception {
		return MessageBody.getStringFromMessageBody((MessageBody) aMessageBody);
	}

	@Override
	public ISearchFilter new_SearchFilter_IsEqualTo(IPropertyDefinitionBase aDefinition, Object aValue) {
		// aDefinition must be a concrete PropertyDefinitionBase; the schema fields set in the
		// constructor qualify, because IEmailMessageSchema.Subject, for example, holds
		// EmailMessageSchema.Subject.
		return new SearchFilter.IsEqualTo((PropertyDefinitionBase) aDefinition, aValue);
	}

	@Override
	public IPropertySet new_PropertySet() {
		return new PropertySet();
	}

	@Override
	public IPropertySet new_PropertySet(IPropertyDefinition... aProperties) {
		// The varargs array arrives with runtime type IPropertyDefinition[], so casting it
		// straight to PropertyDefinition[] would throw even when every element is concrete;
		// XU.copy is given PropertyDefinition[].class so PropertySet receives an array of the
		// concrete element type.
		return new PropertySet(XU.copy(aProperties, PropertyDefinition[].class));
	}

	@Override
	public IFolderView new_FolderView(int aPagesize, Integer aOffset) {
		// aOffset is a boxed Integer and is forwarded as is, next to the plain int page size.
		return new FolderView(aPagesize, aOffset);
	}

	@Override
	public IFolder Folder_bind(IExchangeService service, IFolderId id) throws Exception {
		return Folder.bind((ExchangeService) service, (FolderId) id);
	}

	@Override
	public IFolder new_Folder(IExchangeService aService) throws Exception {
		return new Folder((ExchangeService) aService);
	}

	@Override
	public IItem Item_bind(IExchangeService service, IItemId id, IPropertySet propertySet) throws Exception {
		// Both the id and the property set are cast, so they must come from new_ItemId and
		// new_PropertySet (or PropertySet_createReadonlyPropertySet) of this factory.
		return Item.bind((ExchangeService) service, (ItemId) id, (PropertySet) propertySet);
	}

	@Override
	public IEmailMessage EmailMessage_bind(IExchangeService service, IItemId id, IPropertySet propertySet) throws Exception {
		// Same inputs as Item_bind, but binds through EmailMessage so the result is typed as a
		// message.
		return EmailMessage.bind((ExchangeService) service, (ItemId) id, (PropertySet) propertySet);
	}

	@Override
	public IItemView new_ItemView(int pageSize) {
		return new ItemView(pageSize);
	}

	@Override
	public IStreamingSubscriptionConnection new_StreamingSubscriptionConnection(IExchangeService aService, Iterable<IStreamingSubscription> aSubscription,
			int aMin) throws Exception {
		// XU.cast adapts the iterable of interface subscriptions to the type the concrete
		// connection constructor takes; aMin is forwarded unchanged.
		return new StreamingSubscriptionConnection((ExchangeService) aService, XU.cast(aSubscription), aMin);
	}

	@Override
	public IItemView new_ItemView(int aPageSize, int aOffset, OffsetBasePoint aBasePoint) {
		// The offset is counted from aBasePoint; for example page size 50, offset 100 and
		// OffsetBasePoint.Beginning asks for items 100 to 149 of the result.
		return new ItemView(aPageSize, aOffset, aBasePoint);
	}

	@Override
	public IRelationalFilter new_SearchFilter_IsLessThan(IPropertyDefinitionBase aDefinition, Object aValue) {
		// Returns IRelationalFilter rather than ISearchFilter so the result can be passed to
		// new_SearchFilter_SearchFilterCollection, which accepts only relational filters.
		return new SearchFilter.IsLessThan((PropertyDefinitionBase) aDefinition, aValue);
	}

	@Override
	public IRelationalFilter new_SearchFilter_IsGreaterThanOrEqualTo(IPropertyDefinitionBase aDefinition, Object aValue) {
		return new SearchFilter.IsGreaterThanOrEqualTo((PropertyDefinitionBase) aDefinition, aValue);
	}

	@Override
	public ISearchFilter new_SearchFilter_SearchFilterCollection(LogicalOperator aOperator, IRelationalFilter... aSearchFilter) {
		// As in new_PropertySet, the varargs array is IRelationalFilter[] at runtime, so XU.copy
		// with SearchFilter[].class supplies the concrete array. aOperator decides how the filters
		// combine: And with IsGreaterThanOrEqualTo and IsLessThan on DateTimeReceived selects a
		// half-open time range.
		return new SearchFilter.SearchFilterCollection(aOperator, XU.copy(aSearchFilter, SearchFilter[].class));
	}

	@Override
	public IExchangeService new_ExchangeService(ExchangeVersion version) {
		// Only the version is fixed here; every other setting of the service is left to the
		// caller.
		return new ExchangeService(version);
	}

	@Override
	public IAutodiscoverService new_AutodiscoverService(ExchangeVersion version) throws Exception {
		return new AutodiscoverService(version);
	}

	@Override
	public IAlternateId new_AlternateId(IdFormat aIdFormat, String aId, String aMailbox) {
		return new AlternateId(aIdFormat, aId, aMailbox);
	}

	@Override
	public IExchangeCredentials new_MdExchangeCredentials(String domain, String userName, String password, boolean isOffice365) {
		// All four arguments are forwarded unchanged, including the isOffice365 flag.
		return new MdExchangeCredentials(domain, userName, password, isOffice365);
	}

	@Override
	public IPropertySet PropertySet_createReadonlyPropertySet(BasePropertySet aProps) {
		// Static delegation: unlike new_PropertySet(BasePropertySet), this goes through the
		// library's read-only creator.
		return PropertySet.createReadonlyPropertySet(aProps);
	}

}
