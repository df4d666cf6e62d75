package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One prompt, a row of the prompters table. deleteFlag 1 puts it in the trash.
 */
@Entity(tableName = "prompters")
public class EditingDraft {
    /**
     * Rows with the same id are the same prompt.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String title;
    public String content;
    public long createTime;
    public long lastModifyTime;
    public long deleteTime;
    public int deleteFlag;

    /**
     * deleteTime and deleteFlag stay 0 for a prompt that is not in the trash.
     */
    public EditingDraft(String id, String title, String content, long createTime, long lastModifyTime,
                        long deleteTime, int deleteFlag) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        this.lastModifyTime = lastModifyTime;
        this.deleteTime = deleteTime;
        this.deleteFlag = deleteFlag;
    }

    /** A new active prompt, created and last modified now. */
    public EditingDraft(String id, String title, String content) {
        this(id, title, content, System.currentTimeMillis(), 0L, 0L, 0);
        // The time is copied rather than read again, so both fields hold the same instant.
        this.lastModifyTime = this.createTime;
    }

    /** The text the prompter window shows. */
    public String getText() {
        return content;
    }
}
