// Stand-in for the riddle library's constants (not served).
package com.stark.riddle.lib.model;

public class RiddleConst {
    public enum FuncType {
        TWISTER
    }
}
