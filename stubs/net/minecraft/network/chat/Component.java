// Stand-in for the game's chat text: a literal, or a key read from the lang file (the key itself when absent).
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Component {
	private static final JsonObject LANG = readLang();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable && LANG.has(text) ? LANG.get(text).getAsString() : text;
	}

	@Override
	public String toString() {
		return getString();
	}

	private static JsonObject readLang() {
		// Reads only the English lang file at this one path, unlike the game, which uses the
		// selected language from all loaded resources.
		InputStream lang = Component.class.getClassLoader().getResourceAsStream("assets/gearsmithing/lang/en_us.json");
		return lang == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
