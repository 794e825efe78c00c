package net.ixralia.core.commons.gwt;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The serders of plain values and containers that the generated serders build on. Each one reads
 * null, a JSON null or JSON of another kind as null, and writes null as null.
 */
public class GwtSerDerUtils {

	public static final GwtSerDer<String> STRING = new GwtSerDer<String>() {
		@Override
		public String deserialize(JSONValue value) {
			JSONString string = value == null ? null : value.isString();
			return string == null ? null : string.stringValue();
		}

		@Override
		public JSONValue serialize(String value) {
			return value == null ? null : new JSONString(value);
		}
	};

	public static final GwtSerDer<Boolean> BOOLEAN = new GwtSerDer<Boolean>() {
		@Override
		public Boolean deserialize(JSONValue value) {
			JSONBoolean bool = value == null ? null : value.isBoolean();
			return bool == null ? null : bool.booleanValue();
		}

		@Override
		public JSONValue serialize(Boolean value) {
			return value == null ? null : JSONBoolean.getInstance(value);
		}
	};

	public static final GwtSerDer<Integer> INT = new GwtSerDer<Integer>() {
		@Override
		public Integer deserialize(JSONValue value) {
			JSONNumber number = value == null ? null : value.isNumber();
			return number == null ? null : (int) number.doubleValue();
		}

		@Override
		public JSONValue serialize(Integer value) {
			return value == null ? null : new JSONNumber(value);
		}
	};

	public static final GwtSerDer<Long> LONG = new GwtSerDer<Long>() {
		@Override
		public Long deserialize(JSONValue value) {
			JSONNumber number = value == null ? null : value.isNumber();
			return number == null ? null : (long) number.doubleValue();
		}

		@Override
		public JSONValue serialize(Long value) {
			return value == null ? null : new JSONNumber(value);
		}
	};

	/**
	 * A date travels as its time in milliseconds, a JSON number.
	 */
	public static final GwtSerDer<Date> DATE = new GwtSerDer<Date>() {
		@Override
		public Date deserialize(JSONValue value) {
			JSONNumber number = value == null ? null : value.isNumber();
			return number == null ? null : new Date((long) number.doubleValue());
		}

		@Override
		public JSONValue serialize(Date value) {
			return value == null ? null : new JSONNumber(value.getTime());
		}
	};

	/**
	 * Returns the constant of enumType whose name() is the JSON string, or null for null or a JSON
	 * null. A name that enumType does not have throws IllegalArgumentException, as Enum.valueOf
	 * does.
	 */
	public static <T extends Enum<T>> T deserializeEnum(Class<T> enumType, JSONValue value) {
		String name = STRING.deserialize(value);
		return name == null ? null : Enum.valueOf(enumType, name);
	}

	/**
	 * A JSON array read into a list, element by element.
	 */
	public static class ListSerDer<T> implements GwtSerDer<List<T>> {
		private final GwtSerDer<T> elementSerDer;

		public ListSerDer(GwtSerDer<T> elementSerDer) {
			this.elementSerDer = elementSerDer;
		}

		@Override
		public List<T> deserialize(JSONValue value) {
			return deserializeElements(new ArrayList<T>(), elementSerDer, value);
		}

		@Override
		public JSONValue serialize(List<T> value) {
			return serializeElements(value, elementSerDer);
		}
	}

	/**
	 * A JSON array read into a set, element by element.
	 */
	public static class SetSerDer<T> implements GwtSerDer<Set<T>> {
		private final GwtSerDer<T> elementSerDer;

		public SetSerDer(GwtSerDer<T> elementSerDer) {
			this.elementSerDer = elementSerDer;
		}

		@Override
		public Set<T> deserialize(JSONValue value) {
			return deserializeElements(new HashSet<T>(), elementSerDer, value);
		}

		@Override
		public JSONValue serialize(Set<T> value) {
			return serializeElements(value, elementSerDer);
		}
	}

	/**
	 * A JSON array read into a collection (a list), element by element.
	 */
	public static class CollectionSerDer<T> implements GwtSerDer<Collection<T>> {
		private final GwtSerDer<T> elementSerDer;

		public CollectionSerDer(GwtSerDer<T> elementSerDer) {
			this.elementSerDer = elementSerDer;
		}

		@Override
		public Collection<T> deserialize(JSONValue value) {
			return deserializeElements(new ArrayList<T>(), elementSerDer, value);
		}

		@Override
		public JSONValue serialize(Collection<T> value) {
			return serializeElements(value, elementSerDer);
		}
	}

	/**
	 * A JSON object read into a map: each key goes through the key serder as a JSON string, each
	 * value through the value serder.
	 */
	public static class MapSerDer<K, V> implements GwtSerDer<Map<K, V>> {
		private final GwtSerDer<K> keySerDer;
		private final GwtSerDer<V> valueSerDer;

		public MapSerDer(GwtSerDer<K> keySerDer, GwtSerDer<V> valueSerDer) {
			this.keySerDer = keySerDer;
			this.valueSerDer = valueSerDer;
		}

		@Override
		public Map<K, V> deserialize(JSONValue value) {
			JSONObject object = value == null ? null : value.isObject();
			if (object == null) {
				return null;
			}
			Map<K, V> map = new HashMap<K, V>();
			for (String key : object.keySet()) {
				map.put(keySerDer.deserialize(new JSONString(key)), valueSerDer.deserialize(object.get(key)));
			}
			return map;
		}

		@Override
		public JSONValue serialize(Map<K, V> value) {
			if (value == null) {
				return null;
			}
			JSONObject object = new JSONObject();
			for (Map.Entry<K, V> entry : value.entrySet()) {
				object.put(keySerDer.serialize(entry.getKey()).isString().stringValue(),
						valueSerDer.serialize(entry.getValue()));
			}
			return object;
		}
	}

	private static <T, C extends Collection<T>> C deserializeElements(C collection, GwtSerDer<T> elementSerDer,
			JSONValue value) {
		JSONArray array = value == null ? null : value.isArray();
		if (array == null) {
			return null;
		}
		for (int i = 0; i < array.size(); i++) {
			collection.add(elementSerDer.deserialize(array.get(i)));
		}
		return collection;
	}

	private static <T> JSONValue serializeElements(Collection<T> value, GwtSerDer<T> elementSerDer) {
		if (value == null) {
			return null;
		}
		JSONArray array = new JSONArray();
		for (T element : value) {
			array.set(array.size(), elementSerDer.serialize(element));
		}
		return array;
	}
}
