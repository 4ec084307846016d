/*
 * Holds one command definition: a name, a byte template, the response index of the command byte
 * and a parameter-position map. makeCmdfilter turns the template into a list with one entry per
 * token, for matching responses against it.
 */
package com.sydarex.fastlibrary.control;

import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 一条指令, 在 assets/CmdList/*.cmdlist.json 中定义
 * cmd: 十六进制字节模板, 用空格/逗号/制表符分隔, 不是十六进制的一项是参数名
 */
public class Cmd {
    private String name;
    private String cmd;
    /**
     * 响应中命令字所在的下标
     */
    private int cmdIndex = 3;
    /**
     * 参数名 -> 在模板中的下标, 第一次发送时解析
     */
    private Map<String, Integer> paraIndex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getCmdIndex() {
        return cmdIndex;
    }

    public void setCmdIndex(int cmdIndex) {
        this.cmdIndex = cmdIndex;
    }

    public Map<String, Integer> getParaIndex() {
        return paraIndex;
    }

    public void setParaIndex(Map<String, Integer> paraIndex) {
        this.paraIndex = paraIndex;
    }

    /**
     * 响应过滤: 模板里的固定字节, 参数位置为 null
     */
    public List<Integer> makeCmdfilter() {
        List<Integer> filter = new ArrayList<>();
        // Trimming removes outer whitespace so it yields no empty token. Runs of commas, tabs or
        // spaces act as one separator, so "A0, 01\tspd" gives three entries that line up with the
        // three template positions.
        for (String item : cmd.trim().split("[,\\t ]+")) {
            filter.add(HexUtils.hex2int(item, s -> null));
        }
        return filter;
    }
}
