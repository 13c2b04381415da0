/*
 * Holds the fixed table of prompt texts, looked up by short snake_case keys. The keys name app
 * stages such as camera, template choice, generation, payment, printing, album, upload and quality
 * checks. The table is built once, when the class is first used, and is never reassigned
 * afterwards.
 */
package app.voice;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Abstract and holding only static members, so it is used through its static field rather than
 * instantiated directly.
 */
public abstract class PromptStrings {
    /**
     * Lookups are case-sensitive, so get("Welcome") returns null. Callers must handle null for any
     * key that is not in the table, such as a misspelled one.
     */
    @org.jetbrains.annotations.NotNull
    public static final Map<String, String> prompts;

    // Prompt key -> spoken text
    static {
        // Texts are written as Unicode escapes, which Java turns into the real characters at
        // compile time, so the source stays plain ASCII. The array holds 41 pairs with 41 distinct
        // keys. To add a prompt, append a Pair here. Reusing an existing key would silently
        // replace the earlier text, because the later pair wins when the map is built.
        Pair[] entries = new Pair[] {
            new Pair("welcome", "\u8bf7\u9009\u62e9\u60a8\u559c\u6b22\u7684\u6a21\u677f"),
            new Pair("template_list", "\u8bf7\u6d4f\u89c8\u6a21\u677f\u5217\u8868"),
            new Pair("camera_guide", "\u8bf7\u6b63\u5bf9\u6444\u50cf\u5934\uff0c\u4fdd\u6301\u5fae\u7b11"),
            new Pair("pay_wait", "\u8bf7\u9009\u62e9\u4ea4\u4ed8\u65b9\u5f0f\u5e76\u626b\u7801\u652f\u4ed8"),
            new Pair("edit",
                    "\u60a8\u53ef\u4ee5\u4e3a\u7167\u7247\u6dfb\u52a0\u8fb9\u6846\u3001\u8d34\u7eb8\u548c\u6587\u5b57"),
            new Pair("album", "\u8fd9\u662f\u60a8\u7684\u4e2a\u4eba\u76f8\u518c"),
            new Pair("remote_upload", "\u8bf7\u4e0a\u4f20\u60a8\u7684\u4eba\u8138\u7167\u7247"),
            new Pair("countdown", "\u51c6\u5907\u62cd\u7167"),
            new Pair("captured", "\u62cd\u6444\u5b8c\u6210\uff0c\u8bf7\u67e5\u770b\u6548\u679c"),
            new Pair("repick", "\u8bf7\u91cd\u65b0\u62cd\u7167"),
            new Pair("cleared", "\u5df2\u6e05\u7a7a\uff0c\u91cd\u65b0\u5f00\u59cb\u62cd\u6444"),
            new Pair("camera_error",
                    "\u6444\u50cf\u5934\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u5de5\u4f5c\u4eba\u5458"),
            new Pair("preview_done",
                    "\u8fd9\u662f\u9884\u89c8\u6548\u679c\uff0c\u6ee1\u610f\u8bf7\u70b9\u51fb\u786e\u8ba4\u751f\u6210"),
            new Pair("generating",
                    "\u6b63\u5728\u4e3a\u60a8\u751f\u6210\u9ad8\u6e05\u7f8e\u7167\uff0c\u8bf7\u7a0d\u5019"),
            new Pair("generate_slow", "\u751f\u6210\u65f6\u95f4\u8f83\u957f\uff0c\u8bf7\u7a0d\u5019"),
            new Pair("generate_success",
                    "\u54c7\uff0c\u592a\u597d\u770b\u4e86\uff01\u60a8\u7684\u4e13\u5c5e\u7f8e\u7167\u5df2\u751f\u6210"),
            new Pair("generate_retry", "\u751f\u6210\u5931\u8d25\uff0c\u6b63\u5728\u91cd\u8bd5"),
            new Pair("generate_fail",
                    "\u751f\u6210\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5de5\u4f5c\u4eba\u5458"),
            new Pair("pay_free", "\u514d\u8d39\u6a21\u677f\uff0c\u6b63\u5728\u751f\u6210"),
            new Pair("pay_success",
                    "\u652f\u4ed8\u6210\u529f\uff0c\u6b63\u5728\u751f\u6210\u9ad8\u6e05\u6210\u7247"),
            new Pair("pay_fail", "\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355"),
            new Pair("pay_timeout", "\u652f\u4ed8\u8d85\u65f6\uff0c\u8bf7\u91cd\u65b0\u4e0b\u5355"),
            new Pair("sandbox_skip",
                    "\u8df3\u8fc7\u652f\u4ed8\uff0c\u6b63\u5728\u6a21\u62df\u652f\u4ed8\u6210\u529f"),
            new Pair("print_start", "\u6b63\u5728\u6253\u5370\uff0c\u8bf7\u7a0d\u5019"),
            new Pair("print_done",
                    "\u6253\u5370\u5b8c\u6210\uff0c\u8bf7\u53d6\u8d70\u60a8\u7684\u7167\u7247\uff0c\u626b\u7801\u53ef\u4fdd\u5b58\u7535\u5b50\u7248"),
            new Pair("print_fail",
                    "\u6253\u5370\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u5de5\u4f5c\u4eba\u5458"),
            new Pair("print_upgraded",
                    "\u5df2\u5347\u7ea7\u4e3a\u6253\u5370\u7248\uff0c\u6b63\u5728\u4e3a\u60a8\u6253\u5370"),
            new Pair("printer_offline",
                    "\u6253\u5370\u673a\u672a\u8fde\u63a5\uff0c\u8bf7\u8054\u7cfb\u5de5\u4f5c\u4eba\u5458"),
            new Pair("reprint", "\u6b63\u5728\u51c6\u5907\u91cd\u65b0\u6253\u5370"),
            new Pair("no_final",
                    "\u672a\u627e\u5230\u6210\u7247\uff0c\u8bf7\u8fd4\u56de\u9996\u9875\u91cd\u65b0\u62cd\u6444"),
            new Pair("album_deleted", "\u5df2\u5220\u9664"),
            new Pair("sticker_cleared", "\u5df2\u6e05\u9664\u6240\u6709\u8d34\u7eb8"),
            new Pair("edit_failed", "\u5408\u6210\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"),
            new Pair("upload_start", "\u6b63\u5728\u4e0a\u4f20\u7167\u7247"),
            new Pair("upload_success", "\u4e0a\u4f20\u6210\u529f"),
            new Pair("upload_fail", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"),
            new Pair("quality_check", "\u6b63\u5728\u8fdb\u884c\u56fe\u7247\u8d28\u91cf\u68c0\u6d4b"),
            new Pair("quality_pass", "\u8d28\u68c0\u901a\u8fc7"),
            new Pair("quality_fail", "\u8d28\u68c0\u672a\u901a\u8fc7\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20"),
            new Pair("format_invalid",
                    "\u4e0d\u652f\u6301\u7684\u56fe\u7247\u683c\u5f0f\uff0c\u8bf7\u4e0a\u4f20 JPG \u6216 PNG \u683c\u5f0f"),
            new Pair("error",
                    "\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u8fd0\u7ef4")
        };
        // MapsKt.mapOf keeps the pairs in array order, so iterating prompts yields welcome first
        // and error last. With a duplicate key, the last pair's value is kept while the key stays
        // at its first position.
        prompts = MapsKt.mapOf(entries);
    }
}
