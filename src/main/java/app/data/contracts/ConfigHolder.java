/*
 * Holds one optional PregnancyData configuration that callers read and replace.
 */
package app.data.contracts;

import androidx.annotation.Nullable;

import app.weight.PregnancyData;

public interface ConfigHolder {
    @Nullable
    PregnancyData getConfig();

    void setConfig(@Nullable PregnancyData config);
}
