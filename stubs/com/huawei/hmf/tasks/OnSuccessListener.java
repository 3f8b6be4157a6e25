// Stand-in for Huawei's task success listener (com.huawei.hmf.tasks), used by the ML Kit stand-in.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
