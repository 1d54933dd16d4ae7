package th.co.elrimex.condition;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * BHPreference is a key-value store of this system
 * Each subclass has its own preferences file, named after the subclass, and its values are
 * stored under the names of the enum K.
 *
 */
public abstract class BHPreference<K extends Enum> {

    private SharedPreferences preferences;

    protected BHPreference(Context context) {
        this.preferences = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    protected boolean hasValue(K key) {
        return preferences.contains(key.name());
    }

    /**
     * @return the stored value, or null when the key has none
     */
    protected String getValue(K key) {
        return preferences.getString(key.name(), null);
    }

    protected void setValue(K key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    protected void clearValue(K key) {
        preferences.edit().remove(key.name()).apply();
    }

    /**
     * Removes every value of this subclass only.
     */
    protected void clearAll() {
        preferences.edit().clear().apply();
    }
}
