/*
 * Groups a list of SBCGroup and totals it: the challenge count across all groups, and the
 * completed count. Getting the completed count also recounts and caches each group's
 * sbcs_completed.
 */
package com.synotor.fut18packopener.helpers.sbc;

import java.util.ArrayList;
import java.util.List;

public class SBCCategory {

    public List<SBCGroup> sbc_groups = new ArrayList<>();

    public SBCCategory(List<SBCGroup> sbc_groups) {
        this.sbc_groups = sbc_groups;
    }

    public int getNumSBCsTotal() {
        int num = 0;
        for (SBCGroup group : sbc_groups)
            num += group.sbcs.size();
        return num;
    }

    public int getNumSBCsCompleted() {
        int num = 0;
        for (SBCGroup group : sbc_groups)
            num += group.getNumSBCsCompleted();
        return num;
    }

}
