/*
 * Checks the serders for Mailbox, MailboxConfig and MailboxQuota both by exact JSON text and by a
 * round trip through printed and reparsed JSON. It also fixes the partial-read and partial-write
 * contract: deserializeTo and serializeTo skip every key in the ignore set and leave whatever the
 * target already holds for it. It also checks that a null or non-object input reads as null, and
 * that null fields write no key.
 */
package net.ixralia.mailbox.api.gwt.serder;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import net.ixralia.core.api.Email;
import net.ixralia.mailbox.api.Mailbox;
import net.ixralia.mailbox.api.MailboxConfig;
import net.ixralia.mailbox.api.MailboxQuota;

/**
 * Mailbox, its config and its quota, through JSON text and back.
 */
public class MailboxGwtSerDerTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	/**
	 * Printing and then strict parsing means that only what survives as JSON text reaches the
	 * reader.
	 */
	private static JSONValue reparse(JSONValue json) {
		return JSONParser.parseStrict(json.toString());
	}

	private static Email email(String address) {
		Email email = new Email();
		email.address = address;
		return email;
	}

	public void testMailboxRoundTrip() {
		Mailbox mailbox = new Mailbox();
		mailbox.name = "sales";
		mailbox.system = false;
		mailbox.hidden = true;
		mailbox.archived = false;
		mailbox.type = Mailbox.Type.MAILSHARE;
		mailbox.routing = Mailbox.Routing.EXTERNAL;
		mailbox.emails = new ArrayList<Email>(Arrays.asList(email("sales@example.org"), email("shop@example.org")));
		mailbox.dataLocation = "node-2";
		mailbox.quota = 2048;

		JSONValue json = new MailboxGwtSerDer().serialize(mailbox);
		// The expected text fixes key order as well as values. Enums appear as their names, emails
		// as an array of objects, and quota as a plain number. The printer puts a space after
		// commas between object keys but not between array elements.
		assertEquals("{\"name\":\"sales\", \"system\":false, \"hidden\":true, \"archived\":false, \"type\":\"MAILSHARE\", "
				+ "\"routing\":\"EXTERNAL\", \"emails\":[{\"address\":\"sales@example.org\"},{\"address\":\"shop@example.org\"}], "
				+ "\"dataLocation\":\"node-2\", \"quota\":2048}", json.toString());

		Mailbox read = new MailboxGwtSerDer().deserialize(reparse(json));
		assertEquals("sales", read.name);
		assertEquals(Boolean.FALSE, read.system);
		assertEquals(Boolean.TRUE, read.hidden);
		assertEquals(Boolean.FALSE, read.archived);
		assertEquals(Mailbox.Type.MAILSHARE, read.type);
		assertEquals(Mailbox.Routing.EXTERNAL, read.routing);
		// Emails are read through an iterator, so the check works for any collection type while
		// still asserting order and count.
		Iterator<Email> emails = read.emails.iterator();
		assertEquals("sales@example.org", emails.next().address);
		assertEquals("shop@example.org", emails.next().address);
		assertFalse(emails.hasNext());
		assertEquals("node-2", read.dataLocation);
		assertEquals(Integer.valueOf(2048), read.quota);
	}

	public void testIgnoredFieldsKeepWhatTheyHad() {
		Mailbox mailbox = new Mailbox();
		mailbox.name = "kept";
		mailbox.quota = 10;
		JSONObject json = JSONParser.parseStrict("{\"name\":\"read\", \"quota\":20, \"type\":\"GROUP\"}").isObject();
		// name and quota are in the ignore set, so both keep their earlier values (kept and 10).
		// type is not ignored and takes GROUP from the JSON.
		new MailboxGwtSerDer().deserializeTo(mailbox, json, new HashSet<String>(Arrays.asList("name", "quota")));
		assertEquals("kept", mailbox.name);
		assertEquals(Integer.valueOf(10), mailbox.quota);
		assertEquals(Mailbox.Type.GROUP, mailbox.type);

		JSONObject out = new JSONObject();
		out.put("name", new JSONString("earlier"));
		// On write, an ignored key is left as the target already holds it. The existing name
		// entry, earlier, survives, while type is added beside it.
		new MailboxGwtSerDer().serializeTo(mailbox, out, new HashSet<String>(Arrays.asList("name")));
		assertEquals("earlier", out.get("name").isString().stringValue());
		assertEquals("GROUP", out.get("type").isString().stringValue());
	}

	public void testNotAnObjectAndAbsentKeysReadAsNull() {
		assertNull(new MailboxGwtSerDer().deserialize(null));
		// A JSON array is not an object, so the serder returns null rather than throwing.
		assertNull(new MailboxGwtSerDer().deserialize(new JSONArray()));
		assertNull(new MailboxGwtSerDer().serialize(null));

		// An explicit null for quota reads the same as the missing keys, and every field stays
		// null.
		Mailbox mailbox = new MailboxGwtSerDer().deserialize(JSONParser.parseStrict("{\"quota\":null}"));
		assertNull(mailbox.name);
		assertNull(mailbox.system);
		assertNull(mailbox.type);
		assertNull(mailbox.emails);
		assertNull(mailbox.quota);
		// Null fields write no key at all.
		assertEquals("{}", new MailboxGwtSerDer().serialize(mailbox).toString());
	}

	public void testConfigRoundTrip() {
		MailboxConfig config = new MailboxConfig();
		config.quota = 500;
		config.messageMaxSize = 25;
		JSONValue json = new MailboxConfigGwtSerDer().serialize(config);
		// MailboxConfig writes its two integers as JSON numbers in this key order.
		assertEquals("{\"quota\":500, \"messageMaxSize\":25}", json.toString());
		MailboxConfig read = new MailboxConfigGwtSerDer().deserialize(reparse(json));
		assertEquals(Integer.valueOf(500), read.quota);
		assertEquals(Integer.valueOf(25), read.messageMaxSize);
	}

	public void testQuotaRoundTrip() {
		MailboxQuota quota = new MailboxQuota();
		quota.used = 120;
		quota.quota = 1000;
		quota.uid = "user-7";
		JSONValue json = new MailboxQuotaGwtSerDer().serialize(quota);
		// uid is written as a JSON string and the two counts as JSON numbers.
		assertEquals("{\"used\":120, \"quota\":1000, \"uid\":\"user-7\"}", json.toString());
		MailboxQuota read = new MailboxQuotaGwtSerDer().deserialize(reparse(json));
		assertEquals(Integer.valueOf(120), read.used);
		assertEquals(Integer.valueOf(1000), read.quota);
		assertEquals("user-7", read.uid);
	}
}
