// Stand-in for the riddle library's brain twister game (not served): the brain twisters of
// assets/riddle/brain_twister.json, with the options and character plates that play offers.
package com.stark.riddle.lib.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.riddle.lib.model.bean.BrainTwister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BrainTwisterGamer {
    private static final BrainTwisterGamer sInstance = new BrainTwisterGamer();
    private List<BrainTwister> mTwisters;

    public static BrainTwisterGamer getInstance() {
        return sInstance;
    }

    /** A new list of all brain twisters, by id. */
    public synchronized List<BrainTwister> getAllTwisters() {
        if (mTwisters == null) {
            mTwisters = GsonUtils.fromJson(ResourceUtils.readAssets2String("riddle/brain_twister.json"),
                    new TypeToken<List<BrainTwister>>() {}.getType());
        }
        return new ArrayList<>(mTwisters);
    }

    /** count brain twisters in random order: the given one and others whose answers all differ. */
    public List<BrainTwister> getOptionTwisters(BrainTwister twister, int count) {
        List<BrainTwister> others = getAllTwisters();
        Collections.shuffle(others);
        List<BrainTwister> options = new ArrayList<>();
        options.add(twister);
        Set<String> answers = new LinkedHashSet<>();
        answers.add(twister.getAnswer());
        for (BrainTwister other : others) {
            if (options.size() < count && answers.add(other.getAnswer())) {
                options.add(other);
            }
        }
        Collections.shuffle(options);
        return options;
    }

    /**
     * count characters in random order: each valid character of the answer, then characters of other
     * answers that are not in it, none twice.
     */
    public List<String> getOptionChars(BrainTwister twister, int count) {
        List<String> chars = validChars(twister.getAnswer());
        List<String> others = new ArrayList<>();
        for (BrainTwister other : getAllTwisters()) {
            others.addAll(validChars(other.getAnswer()));
        }
        Collections.shuffle(others);
        Set<String> fillers = new LinkedHashSet<>(others);
        fillers.removeAll(chars);
        for (String filler : fillers) {
            if (chars.size() >= count) {
                break;
            }
            chars.add(filler);
        }
        Collections.shuffle(chars);
        return chars;
    }

    private static List<String> validChars(String text) {
        List<String> chars = new ArrayList<>();
        text.codePoints().filter(Character::isLetterOrDigit).forEach(c -> chars.add(new String(Character.toChars(c))));
        return chars;
    }
}
