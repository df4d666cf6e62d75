/*
 * A mutable record of an event type, a duration and three nullable Boolean flags, all of them
 * public fields.
 */
package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

public final class ResultRecord {
  public zzmv eventType;
  public Long durationMs;
  public Boolean isSuccessful;
  public Boolean isFromCache;
  public Boolean hasCache;
}
