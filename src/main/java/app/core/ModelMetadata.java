/*
 * Mutable holder of model descriptors in public fields; the boxed Boolean and Integer fields start
 * as null rather than false or zero.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ModelMetadata {

    public String modelName;
    public String modelType;
    public String modelHash;
    public String modelFormat;
    public zzp logOptions;
    public String modelSource;
    public Boolean isSecure;
    public Boolean isCompressed;
    public Boolean isEncrypted;
    public Integer sizeBytes;
    public Integer versionCode;
}
