/*
 * Tests the Factory against an in-process Exchange stub. Each test first calls signIn, which
 * starts a new stub server and returns an Exchange 2010 SP2 service pointed at it, and stop shuts
 * that server down after the test. The tests cover schema constants, filter and property-set
 * builders, folder and item binding, and failing calls.
 */
package com.jalnetor.ews;

import static org.junit.Assert.*;

import com.jalnetor.ews.stub.ExchangeServerStub;

import java.io.IOException;
import java.lang.reflect.Field;

import microsoft.exchange.webservices.data.*;
import microsoft.exchange.webservices.data.folders.WellKnownFolderName;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryTest {
	private final IFactory _factory = new Factory();
	private ExchangeServerStub _server;

	/**
	 * Every test must call signIn, because _server is only set there and stop would otherwise fail
	 * with a NullPointerException.
	 */
	@After
	public void stop() {
		_server.stop();
	}

	/**
	 * Each call replaces _server without stopping the previous server, so a caller that signs in
	 * twice must stop the earlier one itself, as failuresThrow does.
	 */
	private IExchangeService signIn(String aDomain, String aPassword, boolean aIsOffice365) throws Exception {
		_server = new ExchangeServerStub();
		IExchangeService service = _factory.new_ExchangeService(ExchangeVersion.Exchange2010_SP2);
		service.setUrl(_server.getUrl());
		service.setCredentials(_factory.new_MdExchangeCredentials(aDomain, "alice", aPassword, aIsOffice365));
		return service;
	}

	@Test
	public void fillsTheSchemaStaticsAndTakesOnlyConcreteElements() throws Exception {
		// The returned service is not used; signIn is called only so that _server exists for stop.
		signIn("", "", false);
		for (Class<?> schema : new Class<?>[] { IItemSchema.class, IEmailMessageSchema.class, IFolderSchema.class }) {
			for (Field field : schema.getFields()) {
				// For example, IFolderSchema.DisplayName must have the XML element name
				// DisplayName.
				assertEquals(field.getName(), ((PropertyDefinition) field.get(null)).getXmlElementName());
			}
		}
		IRelationalFilter low = _factory.new_SearchFilter_IsGreaterThanOrEqualTo(IItemSchema.ItemClass, 10);
		assertNotNull(_factory.new_SearchFilter_SearchFilterCollection(LogicalOperator.And, low, _factory.new_SearchFilter_IsLessThan(IItemSchema.ItemClass, 20)));
		// An ad-hoc implementation of the interface makes both builders throw ArrayStoreException,
		// which Java raises when an object is stored into an array whose runtime element type it
		// does not match.
		assertThrows(ArrayStoreException.class, () -> _factory.new_SearchFilter_SearchFilterCollection(LogicalOperator.Or, low, new IRelationalFilter() {}));
		assertThrows(ArrayStoreException.class, () -> _factory.new_PropertySet(IEmailMessageSchema.Subject, new IPropertyDefinition() {}));
	}

	@Test
	public void bindsFolders() throws Exception {
		IExchangeService service = signIn("contoso", "alice-secret", false);
		assertEquals("Inbox", _factory.Folder_bind(service, WellKnownFolderName.Inbox).getProperty(IFolderSchema.DisplayName));
		IMailbox bob = _factory.new_Mailbox("bob@contoso.com");
		// Bound through another mailbox, the same well-known Inbox has a different display name in
		// the stub data, which shows that the mailbox in the FolderId reaches the server.
		assertEquals("Posteingang", _factory.Folder_bind(service, _factory.new_FolderId(WellKnownFolderName.Inbox, bob)).getProperty(IFolderSchema.DisplayName));
		assertEquals("Sent Items", _factory.Folder_bind(service, _factory.new_FolderId("alice-sent")).getProperty(IFolderSchema.DisplayName));
	}

	@Test
	public void bindsMessages() throws Exception {
		IExchangeService service = signIn("fabrikam", "alice-secret", true);
		IItemId id = _factory.new_ItemId("alice-1");
		IEmailMessage message = _factory.EmailMessage_bind(service, id, _factory.new_PropertySet(IEmailMessageSchema.Subject, IEmailMessageSchema.Body));
		assertEquals("Quarterly report", message.getProperty(IEmailMessageSchema.Subject));
		assertEquals("The report is attached.", _factory.MessageBody_getStringFromMessageBody(message.getProperty(IEmailMessageSchema.Body)));
		// From is null because the property set above asks only for Subject and Body, and the stub
		// drops every property that was not asked for.
		assertNull(message.getProperty(IEmailMessageSchema.From));
		IItem item = _factory.Item_bind(service, id, _factory.new_PropertySet(BasePropertySet.FirstClassProperties));
		assertEquals("Bob <bob@contoso.com>", item.getProperty(IEmailMessageSchema.From).toString());
		assertEquals("[Alice <alice@contoso.com>, carol@contoso.com]", item.getProperty(IEmailMessageSchema.ToRecipients).toString());
		assertEquals("[report.pdf]", item.getProperty(IEmailMessageSchema.Attachments).toString());
	}

	@Test
	public void failuresThrow() throws Exception {
		IExchangeService service = signIn("contoso", "alice-secret", false);
		Exception notFound = assertThrows(Exception.class, () -> _factory.Item_bind(service, _factory.new_ItemId("none"), _factory.new_PropertySet()));
		assertTrue(notFound.getMessage().startsWith("ErrorItemNotFound"));
		assertThrows(IOException.class, () -> _factory.Item_bind(service, _factory.new_ItemId(null), _factory.new_PropertySet()));
		// The second pair signed in successfully in bindsMessages with the Office 365 flag set,
		// and signIn passes false here, so only that flag differs.
		for (String[] wrong : new String[][] { { "contoso", "wrong" }, { "fabrikam", "alice-secret" } }) {
			_server.stop();
			assertThrows(Exception.class, () -> _factory.Folder_bind(signIn(wrong[0], wrong[1], false), WellKnownFolderName.Inbox));
		}
	}
}
