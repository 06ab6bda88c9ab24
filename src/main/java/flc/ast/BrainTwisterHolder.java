package flc.ast;

import com.stark.riddle.lib.model.bean.BrainTwister;

import java.util.List;

/**
 * Hands the brain twister list from the level grid to the play screen it opens.
 */
public enum BrainTwisterHolder {
    INSTANCE;

    public List<BrainTwister> brainTwisters;
}
