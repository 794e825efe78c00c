/*
 * Runs in the GWT test harness and checks the null handling shared by the utility serders. Each
 * built-in serder, scalar or collection, is fed Java null and JSON null on read and Java null on
 * write, and must give null every time. Enum reading is checked separately by exact,
 * case-sensitive name.
 */
package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.Arrays;
import java.util.List;

/**
 * The rules every serder rests on: null and JSON null read as null, null writes as null, and an
 * enum reads by its exact name.
 */
public class GwtSerDerUtilsTest extends GWTTestCase {

	/**
	 * A one-constant enum, so deserializeEnum can be checked without depending on a model enum.
	 */
	private enum Color {
		RED
	}

	@Override
	public String getModuleName() {
		return "net.ixralia.MailboxApi";
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void testNullAndJsonNullReadAsNull() {
		// The list is raw so that one loop can drive serders of different value types; the
		// annotation above silences the unchecked and raw-type warnings this causes.
		List<GwtSerDer> serDers = Arrays.<GwtSerDer>asList(GwtSerDerUtils.STRING, GwtSerDerUtils.BOOLEAN,
				GwtSerDerUtils.INT, GwtSerDerUtils.LONG, GwtSerDerUtils.DATE,
				new GwtSerDerUtils.ListSerDer<String>(GwtSerDerUtils.STRING),
				new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING),
				new GwtSerDerUtils.CollectionSerDer<String>(GwtSerDerUtils.STRING),
				new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING));
		for (GwtSerDer serDer : serDers) {
			assertNull(serDer.deserialize(null));
			assertNull(serDer.deserialize(JSONNull.getInstance()));
			assertNull(serDer.serialize(null));
		}
		assertNull(GwtSerDerUtils.deserializeEnum(Color.class, JSONNull.getInstance()));
	}

	public void testEnumReadsByExactName() {
		assertSame(Color.RED, GwtSerDerUtils.deserializeEnum(Color.class, new JSONString("RED")));
		try {
			// "red" differs from RED only in case, so the expected IllegalArgumentException shows
			// that the lookup does not fold case.
			GwtSerDerUtils.deserializeEnum(Color.class, new JSONString("red"));
			fail("a name the enum does not have must not read as a constant");
		} catch (IllegalArgumentException expected) {
		}
	}
}
