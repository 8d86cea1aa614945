/*
 * Wraps entry elements in an AlternateMailboxes root in the Autodiscover namespace, reads the
 * result with EwsXmlReader, and checks which entries AlternateMailboxCollection.loadFromXml
 * collects.
 */
package microsoft.exchange.webservices.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;

public class AlternateMailboxCollectionTest {
	private static List<AlternateMailbox> load(String aEntries) throws Exception {
		String xml = "<AlternateMailboxes xmlns='" + XmlNamespace.Autodiscover.getNameSpaceUri() + "'>" + aEntries + "</AlternateMailboxes>";
		EwsXmlReader reader = new EwsXmlReader(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		reader.read();
		return AlternateMailboxCollection.loadFromXml(reader).getEntries();
	}

	@Test
	public void loadsEveryEntry() throws Exception {
		// Of the three children, the unknown X element is skipped and the empty AlternateMailbox
		// still yields an entry, so two entries result.
		List<AlternateMailbox> entries = load("<AlternateMailbox><Type>T</Type><DisplayName>D</DisplayName><LegacyDN>L</LegacyDN><Server>S</Server>"
				+ "<SmtpAddress>A</SmtpAddress><OwnerSmtpAddress>O</OwnerSmtpAddress></AlternateMailbox><X/><AlternateMailbox/>");
		AlternateMailbox first = entries.get(0);
		// Joining all six getters shows that each field was read from its own element.
		assertEquals("TDLSAO", first.getType() + first.getDisplayName() + first.getLegacyDN() + first.getServer() + first.getSmtpAddress()
				+ first.getOwnerSmtpAddress());
		assertEquals(2, entries.size());
		assertTrue(load("").isEmpty());
	}
}
