package com.brivitro.explocker;

/**
 * 节点处理器接口
 *
 * @param <N> 泛型参数，表示节点的类型。
 * @param <R> 泛型参数，表示节点处理后的结果类型。
 */
public interface NodeProcessor<N, R> {
    /**
     * 判断给定的节点是否符合匹配条件。
     *
     * @param node 待匹配的节点。
     * @return 如果节点符合匹配条件，则返回 true；否则返回 false。
     */
    boolean matches(N node);

    /**
     * 处理节点。
     *
     * @param node 节点。
     */
    void process(N node);

    /**
     * 获取节点处理后的结果。
     *
     * @return 处理后的结果。
     */
    R getResult();
}
