package app.prompter;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.EditingDraft;

/**
 * Access to the prompters table; PromptDaoImpl holds the SQL.
 */
public interface PrompterDao {
    void insert(EditingDraft prompt);

    void update(EditingDraft prompt);

    void updateOne(EditingDraft prompt);

    void deletePrompt(EditingDraft prompt);

    void deleteAll(List<EditingDraft> prompts);

    /** Active prompts (deleteFlag 0), newest edit first. */
    LiveData<List<EditingDraft>> observeActive();

    /** Prompts in the trash (deleteFlag 1). */
    LiveData<List<EditingDraft>> observeDeleted();

    /** The prompt with this id, or null. */
    EditingDraft getById(String id);

    /**
     * The observable form of getById, for the prompt with the same id.
     */
    LiveData<EditingDraft> observeById(String id);
}
