/*
 * Holds command sets parsed from JSON assets, one for each name in fileList, read from the
 * CmdList/ asset folder by init, so fileList must be filled before init runs. getCmdSet returns
 * the first set whose name matches, or prints the loaded names and returns null.
 */
package com.sydarex.fastlibrary.control;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.sydarex.fastlibrary.ex.AssetManagerEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CmdSetManager {
    private static CmdSetManager shared;
    /**
     * Creates the one shared instance lazily on first call.
     */
    public static CmdSetManager getShared(){
        if(shared == null){
            shared = new CmdSetManager();
        }
        return shared;
    }

    public final static String group = "CmdList/";
    public List<String> fileList = new ArrayList<>();

    public void init(Context context){
        // Each init call appends again, so calling it twice duplicates the sets; lookup still
        // returns the first match.
        for (String cmdD: fileList) {
            String json = AssetManagerEx.getStringFromAssets(context, group + cmdD);
            CmdSet cmdSet = JSON.parseObject(json, CmdSet.class);
            cmdSets.add(cmdSet);
        }
    }

    public List<CmdSet> cmdSets = new ArrayList<>();

    public CmdSet getCmdSet(String name){
        for (CmdSet cmdSet : cmdSets) {
            if(Objects.equals(cmdSet.getName(),name)){
                return cmdSet;
            }
        }
        System.out.println(cmdSets.stream().map(CmdSet::getName).collect(Collectors.toList()));
        return null;
    }
}
