/*
 * Base for device controls that look up their command set by name and turn a command template into
 * integer bytes before handing them to execSend. setDevice must run before getCmd or sendCmd,
 * because it loads cmdSet from CmdSetManager using getCmdSetName. sendCmd splits the template,
 * records placeholder token positions in the command's paraIndex, then substitutes values from
 * para.
 */
package com.sydarex.fastlibrary.control;

import android.util.Log;

import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.callback.CallbackX2ByReturn;
import com.sydarex.fastlibrary.ex.MapExEx;
import com.sydarex.fastlibrary.javaex.HexUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BaseControl implements IControl{
    public String TAG = ""+this.getClass().getName();
    IDevice device;
    CmdSet cmdSet;
    @Override
    public IDevice getDevice(){
        return device;
    }

    /**
     * Passed to execSend as true; nothing here changes it.
     */
    boolean interval = true;

    /**
     * 请务必返回CmdSet在缓存加载时的name属性
     */
    protected String getCmdSetName(){
        //默认返回本类名字
        return this.getClass().getSimpleName();
    }

    @Override
    public void setDevice(IDevice device){
        this.device = device;
        // getCmdSet returns null when no loaded set has this name.
        this.cmdSet = CmdSetManager.getShared().getCmdSet(getCmdSetName());
    }

    @Override
    public Cmd getCmd(String name) {
        // Linear search by exact name; the first match wins, and an unknown name throws
        // RuntimeException instead of returning null.
        for (Cmd cmd : cmdSet.getCmdList()) {
            if(cmd.getName().equals(name)){
                return cmd;
            }
        }
        throw new RuntimeException(String.format("请在JSON中实现此方法:%s:%s",this.getClass().getName(),name));
    }

    @Override
    public void sendCmd(Cmd cmd, Map<String, Integer> para, CallbackX2<Boolean,String> x){
        String[] tempStrList = null;
        // Commas take precedence, then tabs, otherwise spaces, so "AA 01 xx" splits on spaces.
        // Blank tokens are filtered out before conversion.
        if(cmd.getCmd().contains(",")){
            tempStrList = cmd.getCmd().split(",");
        }else if(cmd.getCmd().contains("\t")){
            tempStrList = cmd.getCmd().split("\t");
        }else{
            tempStrList = cmd.getCmd().split(" ");
        }
        // Gives the callback below a map to record into.
        if (MapExEx.isEmpty(cmd.getParaIndex())) {
            cmd.setParaIndex(new HashMap<>());
        }
        List<Integer> hexList = HexUtils.hexListToIntList(
                Arrays.stream(tempStrList)
                        .filter(item -> !StringEx.isBalnk(item))
                        .collect(Collectors.toList()),
                new CallbackX2ByReturn<Integer,String,Integer>(){
                    @Override
                    public Integer call(Integer index, String content) {
                        Log.e(TAG, String.format("call:hexListToIntList: %s %s", index, content));
                        Map<String, Integer> paraIndex = cmd.getParaIndex();
                        if(paraIndex!=null){
                            paraIndex.put(content,index);
                            cmd.setParaIndex(paraIndex);
                        }
                        return 0;
                    }
                });
        Log.e(TAG, String.format("sendCmd:[%s]:%s", cmd.getName(), para));
        // Values from para are placed at the positions that paraIndex holds under the same keys.
        List<Integer> datas = HexUtils.safe_repleceEx(hexList, cmd.getParaIndex(), para);
        execSend(cmd,datas,interval,x);
    }
}
