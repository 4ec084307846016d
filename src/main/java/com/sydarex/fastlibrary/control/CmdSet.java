/*
 * Plain bean that holds a controller's name and its list of Cmd entries. cmdList stays null until
 * it is set.
 */
package com.sydarex.fastlibrary.control;

import java.util.List;

/**
 * 一个控制器的全部指令, 对应 assets/CmdList 下的一个 JSON 文件
 */
public class CmdSet {
    private String name;
    private List<Cmd> cmdList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Cmd> getCmdList() {
        return cmdList;
    }

    public void setCmdList(List<Cmd> cmdList) {
        this.cmdList = cmdList;
    }
}
