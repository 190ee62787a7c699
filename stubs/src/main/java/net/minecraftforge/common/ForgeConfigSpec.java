// Stand-in for Forge's ForgeConfigSpec: values by dotted path, each with a default, range and comment, set from a config file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** A value missing, of another kind or out of range gets its default, written back with its comment. */
    public void setConfig(CommentedConfig config) {
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            if (!value.load(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                corrected = true;
            }
        }
        if (corrected && config instanceof FileConfig) {
            ((FileConfig) config).save();
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final String comment;
        private final String path;
        private final T defaultValue;
        private final T min;
        private final T max;
        private final Function<Object, T> kind;
        private T value;

        ConfigValue(String comment, String path, T defaultValue, T min, T max, Function<Object, T> kind) {
            this.comment = comment;
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.kind = kind;
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        private boolean load(Object raw) {
            T read = kind.apply(raw);
            // Any value that is unreadable or out of range falls back to its default in this stub,
            // unlike Forge, whose range check corrects an out-of-range number to the nearer bound,
            // such as min or max, and uses the default only for a value of the wrong kind.
            value = read == null || read.compareTo(min) < 0 || read.compareTo(max) > 0 ? defaultValue : read;
            return value == read;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String comment, String path, double defaultValue, double min, double max) {
            super(comment, path, defaultValue, min, max, raw -> raw instanceof Number ? ((Number) raw).doubleValue() : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String comment, String path, int defaultValue, int min, int max) {
            super(comment, path, defaultValue, min, max, raw -> raw instanceof Integer ? (Integer) raw : null);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String comment, String path, boolean defaultValue) {
            super(comment, path, defaultValue, false, true, raw -> raw instanceof Boolean ? (Boolean) raw : null);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(comment, path, defaultValue, min, max));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(comment, path, defaultValue, min, max));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(comment, path, defaultValue));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }
}
