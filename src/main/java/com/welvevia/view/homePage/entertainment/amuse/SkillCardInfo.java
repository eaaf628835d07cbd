/*
 * Holds one skill card's type, name, level, count and description, all fixed at construction. It
 * also holds a state value, which is the only field that can change later, through setState.
 */
package com.welvevia.view.homePage.entertainment.amuse;

import com.meituan.robust.ChangeQuickRedirect;

public class SkillCardInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;
    private String desc;
    private int level;
    private String name;
    /**
     * The constructor leaves this at 0, and only setState changes it.
     */
    private int state;
    private int type;

    public SkillCardInfo(int type2, String name2, int level2, int count2, String desc2) {
        this.name = name2;
        this.level = level2;
        this.count = count2;
        this.type = type2;
        this.desc = desc2;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state2) {
        this.state = state2;
    }
}
