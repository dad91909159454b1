/*
 * Gson fills the four strings by field name and nothing converts them, so comparing the version or
 * counting days needs the caller to parse the numbers. A missing key leaves its field null.
 */
package com.dorvorix.bnf.utilities;

/**
 * An app update prompt from the remote config JSON (update_prompt_config and
 * soft_update_prompt_config, keys as the field names): the lowest version code that needs no
 * prompt, the dialog's title and message, and for the soft prompt the days between two prompts.
 * All values are strings.
 */
public class UpdatePromptConfig {

    private String minimumVersion;

    private String title;

    private String message;

    private String interval;

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getInterval() {
        return interval;
    }
}
