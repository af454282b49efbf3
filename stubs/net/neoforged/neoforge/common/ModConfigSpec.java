// Stand-in for NeoForge's config spec: values with defaults and comments in sections, kept in a TOML file with night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file; a value that is absent or not valid is written back with its default, and the file with the comments. */
	public void load(Path file) throws IOException {
		Files.createDirectories(file.toAbsolutePath().getParent());
		CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
		config.load();
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			if (!value.validator.test(config.get(value.path))) {
				config.set(value.path, value.defaultValue);
				corrected = true;
			}
			config.setComment(value.path, value.comment);
		}
		if (corrected)
			config.save();
		this.config = config;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			// Popping with no section pushed throws IndexOutOfBoundsException here, where
			// NeoForge's builder throws IllegalArgumentException.
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(name, defaultValue, defaultValue.getClass()::isInstance);
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(name, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
		}

		private <T> ConfigValue<T> add(String name, T defaultValue, Predicate<Object> validator) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment, validator);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(values);
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> validator;
		private ModConfigSpec spec;

		private ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.validator = validator;
		}

		public T get() {
			if (spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			return spec.config.get(path);
		}

		public void set(T value) {
			spec.config.set(path, value);
		}
	}
}
