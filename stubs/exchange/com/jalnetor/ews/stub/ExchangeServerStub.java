/*
 * Serves requests from an HTTP server on a free loopback port. It checks Basic credentials, finds
 * the named folder or item in the mailbox data, and returns a GetFolder or GetItem response
 * trimmed to the requested properties.
 */
package com.jalnetor.ews.stub;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.*;
import org.w3c.dom.ls.*;

/**
 * Stand-in for an Exchange server, for the tests and the example: answers GetFolder and GetItem on
 * a loopback port from the mailboxes in stubs/exchange/mailboxes.xml, to users who sign in with
 * HTTP Basic as user or DOMAIN\\user.
 */
public class ExchangeServerStub implements HttpHandler {
	private static final String TYPES = "http://schemas.microsoft.com/exchange/services/2006/types";

	private final Element _data;
	private final HttpServer _server;

	public ExchangeServerStub() throws Exception {
		_data = parse(new FileInputStream("stubs/exchange/mailboxes.xml"));
		_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		_server.createContext("/EWS/Exchange.asmx", this);
		_server.start();
	}

	public URI getUrl() {
		return URI.create("http://" + _server.getAddress().getHostString() + ":" + _server.getAddress().getPort() + "/EWS/Exchange.asmx");
	}

	public void stop() {
		_server.stop(0);
	}

	@Override
	public void handle(HttpExchange aExchange) throws IOException {
		try {
			Element request = parse(aExchange.getRequestBody());
			Element user = signIn(aExchange.getRequestHeaders().getFirst("Authorization"));
			if (user == null) {
				aExchange.getResponseHeaders().set("WWW-Authenticate", "Basic");
				aExchange.sendResponseHeaders(401, -1);
				return;
			}
			byte[] body = answer(request, user).getBytes(StandardCharsets.UTF_8);
			aExchange.sendResponseHeaders(200, body.length);
			aExchange.getResponseBody().write(body);
		} catch (Exception e) {
			// Any failure here gets an empty 500, where Exchange answers with a SOAP fault body.
			// This includes an unparsable request or an operation other than GetFolder or GetItem,
			// whose Ids element is not found.
			aExchange.sendResponseHeaders(500, -1);
		} finally {
			aExchange.close();
		}
	}

	private Element signIn(String aAuthorization) {
		if (aAuthorization == null || !aAuthorization.startsWith("Basic ")) {
			return null;
		}
		String[] login = new String(Base64.getDecoder().decode(aAuthorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		for (Element user : elements(_data, "*", "User")) {
			String name = user.getAttribute("Login");
			if ((login[0].equalsIgnoreCase(name) || login[0].equalsIgnoreCase(user.getAttribute("Domain") + "\\" + name))
					&& login.length == 2 && login[1].equals(user.getAttribute("Password"))) {
				return user;
			}
		}
		return null;
	}

	// The folder or item that the request names, with its id and the properties that its shape asks for
	private String answer(Element aRequest, Element aUser) {
		String kind = elements(elements(aRequest, "*", "Body").get(0), "*", "*").get(0).getLocalName().substring(3);
		boolean all = elements(aRequest, TYPES, "BaseShape").get(0).getTextContent().equals("AllProperties");
		List<String> asked = new ArrayList<>();
		for (Element field : elements(aRequest, TYPES, "FieldURI")) {
			asked.add(field.getAttribute("FieldURI").replaceFirst(".*:", ""));
		}
		Element found = find(elements(aRequest, "*", kind + "Ids").get(0), aUser);
		String message = "Success\"><m:ResponseCode>NoError</m:ResponseCode><m:" + kind + "s>";
		if (found == null) {
			message = "Error\"><m:MessageText>Not found.</m:MessageText><m:ResponseCode>Error" + kind + "NotFound</m:ResponseCode><m:" + kind + "s>";
		} else {
			Element copy = (Element) found.cloneNode(true);
			for (Element property : elements(copy, TYPES, "*")) {
				String name = property.getLocalName();
				if (property.getParentNode() == copy && !name.equals(kind + "Id") && (name.equals("Message") || !all && !asked.contains(name))) {
					copy.removeChild(property);
				}
			}
			LSSerializer serializer = ((DOMImplementationLS) copy.getOwnerDocument().getImplementation()).createLSSerializer();
			serializer.getDomConfig().setParameter("xml-declaration", false);
			message += serializer.writeToString(copy);
		}
		return "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:m=\"http://schemas.microsoft.com/exchange/services/2006/messages\" xmlns:t=\""
				+ TYPES + "\"><s:Body><m:Get" + kind + "Response><m:ResponseMessages><m:Get" + kind + "ResponseMessage ResponseClass=\"" + message
				+ "</m:" + kind + "s></m:Get" + kind + "ResponseMessage></m:ResponseMessages></m:Get" + kind + "Response></s:Body></s:Envelope>";
	}

	// By FolderId or ItemId in any mailbox, or by DistinguishedFolderId in the mailbox it names or the user's
	private Element find(Element aIds, Element aUser) {
		Element id = elements(aIds, TYPES, "*").get(0);
		String value = id.getAttribute("Id");
		List<Element> address = elements(id, TYPES, "EmailAddress");
		boolean distinguished = id.getLocalName().equals("DistinguishedFolderId");
		for (Element user : elements(_data, "*", "User")) {
			boolean owner = address.isEmpty() ? user == aUser : address.get(0).getTextContent().equalsIgnoreCase(user.getAttribute("Email"));
			for (Element each : elements(user, TYPES, distinguished ? "Folder" : id.getLocalName())) {
				if (distinguished ? owner && value.equals(each.getAttribute("Distinguished")) : value.equals(each.getAttribute("Id"))) {
					return distinguished ? each : (Element) each.getParentNode();
				}
			}
		}
		return null;
	}

	private static Element parse(InputStream aStream) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(aStream).getDocumentElement();
	}

	private static List<Element> elements(Element aParent, String aNamespace, String aName) {
		NodeList nodes = aParent.getElementsByTagNameNS(aNamespace, aName);
		List<Element> list = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}
}
