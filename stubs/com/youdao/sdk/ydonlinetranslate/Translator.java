// Stand-in for the Youdao translate SDK (com.youdao.sdk.ydonlinetranslate.Translator). No translation
// service can be reached here: lookup finds the text in the word list stubs/data/youdao/words.tsv
// (lines "中文<TAB>english", '#' starts a comment) and answers on the main thread.
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;

import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Translator {

    private static final String WORDS = "stubs/data/youdao/words.tsv";

    private final TranslateParameters parameters;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    /**
     * Looks text up (trimmed, case-insensitive) and posts the answer to the main thread: onResult
     * with every translation found, or onError when the word list holds none.
     */
    public void lookup(final String text, final String requestId, final TranslateListener listener) {
        final String input = text.trim();
        boolean fromChinese = isFromChinese(input);
        final List<String> translations = new ArrayList<>();
        // Unlike the SDK's online query, the word list is read from disk on every call, on the
        // caller's thread; only the answer is posted.
        for (String[] pair : readWords()) {
            String source = fromChinese ? pair[0] : pair[1];
            if (source.equalsIgnoreCase(input)) {
                translations.add(fromChinese ? pair[1] : pair[0]);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (translations.isEmpty()) {
                    listener.onError(TranslateErrorCode.NO_TRANSLATION, requestId);
                } else {
                    listener.onResult(new Translate(translations), text, requestId);
                }
            }
        });
    }

    /**
     * The direction: the "from" language if given, else the opposite of "to", else by script (text
     * with a Chinese character is Chinese).
     */
    private boolean isFromChinese(String input) {
        if (parameters.getFrom() != null) {
            return parameters.getFrom() == Language.CHINESE;
        }
        if (parameters.getTo() != null) {
            return parameters.getTo() != Language.CHINESE;
        }
        for (int i = 0; i < input.length(); i++) {
            if (Character.UnicodeScript.of(input.codePointAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /** The word list's pairs {Chinese, English}; empty when the file cannot be read. */
    private static List<String[]> readWords() {
        List<String[]> words = new ArrayList<>();
        File file = locate();
        if (file == null) {
            return words;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                if (line.startsWith("#") || parts.length < 2) {
                    continue;
                }
                words.add(new String[]{parts[0].trim(), parts[1].trim()});
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return words;
    }

    /** The word list, looked for in the working directory (/work/main) and the folders above it. */
    private static File locate() {
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File file = new File(dir, WORDS);
            if (file.isFile()) {
                return file;
            }
            dir = dir.getParentFile();
        }
        return null;
    }
}
