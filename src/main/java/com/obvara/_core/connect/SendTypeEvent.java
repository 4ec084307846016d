package com.obvara._core.connect;

/**
 * 发送数据类型，类型编码会被放到数据头里面
 * 数据头
 * byte[0] = 0xDD 开始符
 * byte[1] = code 发送数据类型
 * byte[2] = length[0] 除数据头字节，数据长度低八位
 * byte[3] = length[1] 除数据头字节，数据长度倒第二八位
 * byte[4] = length[2] 除数据头字节，数据长度倒第三八位
 * byte[5] = length[3] 除数据头字节，数据长度高八位
 */
public enum SendTypeEvent {
    //未知
    empty(0),
    //命令
    cmd(1),
    //获取实时数据
    realtime(2),

    upload_head(3),
    upload_body(4),
    //下载文件
    download_file(5);


    public final int i;

    SendTypeEvent(int i) {
        this.i = i;
    }

    public static SendTypeEvent getBy(Integer code) {
        SendTypeEvent[] values = SendTypeEvent.values();
        for (SendTypeEvent value : values) {
            if (value.i == code) return value;
        }
        return empty;
    }

    public byte[] makeSendHeader(int dataLen) {
        byte[] array = new byte[6];
        array[0] = (byte) 0xDD;// 0xDD 开始符
        array[1] = (byte) i;// 发送数据类型
        array[2] = (byte) (dataLen);
        array[3] = (byte) (dataLen >> 8);
        array[4] = (byte) (dataLen >> 8 >> 8);
        array[5] = (byte) (dataLen >> 8 >> 8 >> 8);
        return array;
    }
}
