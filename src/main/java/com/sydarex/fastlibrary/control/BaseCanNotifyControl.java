/*
 * Routes incoming device data to waiters kept in two shared maps keyed by entity id.
 * captureCallback registers a capture that can take several packets and is polled every 500 ms on
 * a background thread until its deadline passes. awaitCallback registers a one-shot wait matched
 * by a byte filter and ended by a delayed task after the timeout. onReceive tries captures for the
 * device first, then waits, and stops at the first one that claims the packet. The receive path
 * and the timeout tasks share the needClear flag and map removal, so once one path has finished an
 * entity the other skips it.
 */
package com.sydarex.fastlibrary.control;

import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackByReturn;
import com.sydarex.fastlibrary.control.await.AwaitCaptureError;
import com.sydarex.fastlibrary.control.await.AwaitEntity;
import com.sydarex.fastlibrary.control.await.CaptureEntity;
import com.sydarex.fastlibrary.control.await.CaptureEntityReturn;
import com.sydarex.fastlibrary.ex.ListExEx;
import com.sydarex.fastlibrary.ex.ThreadEx;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public interface BaseCanNotifyControl{
    /**
     * Interface fields are implicitly public static final, so both maps are shared by every
     * implementing control and every device; entries are told apart only by devId.
     */
    Map<String, AwaitEntity> awaitMap = new ConcurrentHashMap();
    Map<String,CaptureEntity> captureMap = new ConcurrentHashMap();

    //传入rx数据，如果有等待事件则回调
    static boolean onReceive(IDevice device,byte[] cmdInfo){
        {
            // The callback's return decides: error drops the capture and goes on to the next one,
            // complete drops it and claims the packet, keep stores the packet, moves the deadline
            // and claims it. Removing while iterating is allowed because ConcurrentHashMap views
            // are weakly consistent.
            for (CaptureEntity entity : captureMap.values()) {
                if(!Objects.equals(entity.devId,device.getDevId()))continue;
                entity.cmdInfo = cmdInfo;
                entity.error = AwaitCaptureError.succ;
                CaptureEntityReturn cer = entity.callback.call(entity);
                switch(cer){
                    case error:
                        captureMap.remove(entity.id);
                        break;
                    case complete:
                        captureMap.remove(entity.id);
                        return true;
                        //正常接收到一个响应
                    case keep:
                        entity.addToCmdInfoList(cmdInfo);
                        // Example: with timeout 3000 a packet at time t keeps the capture alive
                        // until t+3000, which the polling loop re-reads through overtime.
                        entity.overtime = System.currentTimeMillis()+entity.timeout;
                        return true;//不再回调后续的
                }
            }
        }

        for (AwaitEntity entity : awaitMap.values()) {
            if(!Objects.equals(entity.devId,device.getDevId()))continue;
            boolean isOk = true;
            // Each non-null filter entry is a bit mask for the packet byte at the same index, and
            // the byte must contain every mask bit: mask 0x0A passes 0x0F (0x0F & 0x0A = 0x0A) but
            // fails 0x08. Null entries are wildcards.
            for(int index=0;index<entity.cmdfilter.size();index++){
                Integer filterInt = entity.cmdfilter.get(index);
                if(filterInt != null){
                    byte filter = filterInt.byteValue();
                    Byte inCmd = ListExEx.safeGetByte(cmdInfo, index, (byte)(0x00));
                    int result = (int)filter & (int)inCmd;
                    if(result != filter){
                        isOk = false;
                        break;
                    }
                }
            }
            // The first matching await wins. It is flagged and removed so its timeout task finds
            // nothing, then the byte at commandIndex is compared exactly with the filter value, so
            // a packet that passes the masks can still report error.
            if(isOk){
                entity.needClear = true;
                awaitMap.remove(entity.id);
                Byte inCmd = ListExEx.safeGetByte(cmdInfo, entity.commandIndex,null);
                Integer filterInt = ListExEx.safeGet(entity.cmdfilter, entity.commandIndex, null);
                if(inCmd != null && filterInt != null && Objects.equals(inCmd, (filterInt.byteValue()))){
                    //看收到的cmd有没有匹配到
                    entity.error = AwaitCaptureError.succ;
                }else{
                    entity.error = AwaitCaptureError.error;
                }
                entity.cmdInfo = cmdInfo;
                entity.callback.call(entity);
                // After firing, the callback is swapped for a no-op, so any later call on this
                // entity does nothing.
                entity.callback = new Callback<AwaitEntity>() {
                    @Override
                    public void call(AwaitEntity obj) {
                    }
                };
                return true;//不再回调后续的
            }
        }
        return false;
    }


    /**
     * 用户观察响应结果
     */
    default AwaitEntity awaitCallback(String devId, List<Integer>cmdfilter,int commandIndex,long timeout, Callback<AwaitEntity> callback){
        // The entry is put into the map before this returns, so a caller that sends afterwards, as
        // sendCmdAndWait does, can still match a fast reply.
        AwaitEntity awaitEntity = new AwaitEntity(callback);
        awaitEntity.commandIndex = commandIndex;
        String awaitId = awaitEntity.id;
        awaitEntity.enterQueryDate = System.currentTimeMillis();
        awaitEntity.devId = devId;
        awaitEntity.cmdfilter = cmdfilter;
        awaitMap.put(awaitId,awaitEntity);
        // After timeout ms the UI-thread task removes the entry. If onReceive already removed it,
        // remove returns null and nothing fires; if a caller set needClear, the overtime report is
        // skipped.
        ThreadEx.runOnUiThread(timeout, new Runnable() {
            @Override
            public void run() {
                AwaitEntity obj = awaitMap.remove(awaitId);
                if(obj != null) {
                    if(obj.needClear){
                        return;
                    }
                    obj.needClear = true;
                    obj.error = AwaitCaptureError.overtime;
                    obj.callback.call(obj);

                }
            }
        });
        //同步&异步，都请返回用户观察对象
        return awaitEntity;
    }

    default CaptureEntity captureCallback(String devId, long capturetime,
                                          CallbackByReturn<CaptureEntity,CaptureEntityReturn> cbr){
        CaptureEntity captureEntity = new CaptureEntity(cbr);
        String id = captureEntity.id;
        captureEntity.enterQueryDate = System.currentTimeMillis();
        captureEntity.overtime = System.currentTimeMillis()+capturetime;
        captureEntity.timeout = capturetime;
        captureEntity.devId = devId;
        captureMap.put(id,captureEntity);
        ThreadEx.runOnBackgroundThread(()->{
            // The loop polls every 500 ms, so overtime is reported up to about half a second late.
            // It ends early once onReceive removes the capture, and it re-reads overtime on each
            // pass because keep replies extend it.
            while(true) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                CaptureEntity obj = captureMap.get(id);
                if (obj == null)return;
                if (System.currentTimeMillis() < captureEntity.overtime)continue;
                break;
            }

            CaptureEntity obj = captureMap.remove(id);
            if (obj == null)return;
            if(obj.needClear)return;
            obj.needClear = true;
            // The overtime callback runs on the UI thread and its return value is ignored.
            // Afterwards the callback is replaced with one that always returns error.
            ThreadEx.runOnUiThread(()->{
                obj.error = AwaitCaptureError.overtime;
                CaptureEntityReturn cer = obj.callback.call(obj);
                obj.callback = (ignore)->CaptureEntityReturn.error;
            });
        });
        //同步&异步，都请返回用户观察对象
        return captureEntity;
    }

}
