/*
 * Runs the library under Robolectric against a local test server: it builds a service through
 * Factory, binds two inboxes and one message, prints their values, then stops the server.
 */
package com.jalnetor.ews;

import com.jalnetor.ews.stub.ExchangeServerStub;

import microsoft.exchange.webservices.data.*;
import microsoft.exchange.webservices.data.folders.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The library as an Android app hosts it, against the Exchange server stand-in
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		ExchangeServerStub server = new ExchangeServerStub();
		IFactory factory = new Factory();
		IExchangeService service = factory.new_ExchangeService(ExchangeVersion.Exchange2010_SP2);
		service.setUrl(server.getUrl());
		// false picks NT credentials that carry the domain.
		service.setCredentials(factory.new_MdExchangeCredentials("CONTOSO", "alice", "alice-secret", false));

		IFolder inbox = factory.Folder_bind(service, WellKnownFolderName.Inbox);
		// The mailbox makes this bind ask for the inbox of the given mailbox through a Mailbox
		// element in the folder id.
		IFolder other = factory.Folder_bind(service, factory.new_FolderId(WellKnownFolderName.Inbox, factory.new_Mailbox("bob@contoso.com")));
		System.out.println(inbox.getProperty(IFolderSchema.DisplayName) + ", " + other.getProperty(IFolderSchema.DisplayName));

		// Base IdOnly plus three FieldURIs; From comes back as one EmailAddress and prints through
		// its toString.
		IEmailMessage message = factory.EmailMessage_bind(service, factory.new_ItemId("alice-1"),
				factory.new_PropertySet(IEmailMessageSchema.Subject, IEmailMessageSchema.From, IEmailMessageSchema.Body));
		System.out.println(message.getProperty(IEmailMessageSchema.Subject) + " from " + message.getProperty(IEmailMessageSchema.From));
		System.out.println(factory.MessageBody_getStringFromMessageBody(message.getProperty(IEmailMessageSchema.Body)));
		server.stop();
	}
}
