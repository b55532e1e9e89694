/*
 * Represents a byte string as a tree node joining a left and a right byte string, so joining needs
 * no copying. Range operations split a request at leftLength and pass each part to the child that
 * holds it. equals and the byte iterator walk the leaves in order through PieceIterator, and
 * Balancer rebuilds a rope from its leaves using size bins from the Fibonacci table. The hash is
 * cached lazily, with 0 meaning not yet computed.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * 由左右两个字节串拼接而成的树形字节串
 */
public class RopeByteString  extends ByteString{


    public final ByteString left;
    //左串的长度
    public final int leftLength;
    //右串
    public final ByteString right;
    //当前串的长度
    public final int totalLength;
    //经过哈希运算后的值
    public int hash = 0;
    //平衡二叉树的深度
    public final int depth;

    /**
     * Caches both sizes so later range splits need no child calls, and sets depth one above the
     * deeper child.
     */
    public RopeByteString(ByteString leftPart, ByteString RightPart)
    {
        this.left = leftPart;
        this.right = RightPart;
        this.leftLength = leftPart.size();
        this.totalLength = leftLength + right.size();
        this.depth = Math.max(leftPart.getDepth(), RightPart.getDepth()) + 1;
    }


    /**
     * 各深度下保持平衡所需的最小长度，用斐波那契数列表示：
     * 1 ，2 ，3 ，5 ，8 ，13，21 ，34 ，55，89 ，144 ，233 ...
     * 即 a[i+2] = a[i+1] + a[i]，末尾为 Integer.MAX_VALUE
     */
    public static final int[] fibonacciBounds;

    /**
     * Adds Fibonacci terms until the int sum wraps negative, then appends Integer.MAX_VALUE as the
     * last bound; entry i is the least size a rope of depth i needs to count as balanced.
     */
    static
    {
        List<Integer> fibonacci = new ArrayList<>();

        int x = 1, y = 1;
        while (y > 0){
            fibonacci.add(y);
            int z = x + y;
            x = y;
            y = z;
        }

        fibonacci.add(Integer.MAX_VALUE);
        //转换成integer数组集合
        fibonacciBounds = new int[fibonacci.size()];

        for (int i = 0; i < fibonacciBounds.length; i++) {
            fibonacciBounds[i] = fibonacci.get(i);
        }
    }


    /**
     * Hands the range to one child when it lies wholly on one side of leftLength, shifting offsets
     * down by leftLength for the right child.
     */
    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        //全部位于左串
        if(sourceOffset + numberToCopy <= leftLength)
        {
            left.copyTo(target, sourceOffset, targetOffset, numberToCopy);
        }
        else if(sourceOffset >= leftLength)
        {
            right.copyTo(target, sourceOffset - leftLength, targetOffset, numberToCopy);
        }
        else
        {
            //在两者间复制
            int numToCopy = leftLength - sourceOffset;
            // With leftLength 5, sourceOffset 3 and 4 bytes, the left child copies bytes 3 and 4,
            // and the right copies its bytes 0 and 1 to targetOffset + 2.
            left.copyTo(target, sourceOffset, targetOffset, numToCopy);
            right.copyTo(target, 0, targetOffset + numToCopy, numberToCopy - numToCopy);
        }
    }

    /**
     * 判断是否相等
     */
    @Override
    public boolean equals(Object other) {
        // Any ByteString with the same bytes is equal, whatever its tree shape, because the
        // comparison follows byte positions rather than structure.
        if(other == this){
            return true;
        }
        if(!(other instanceof ByteString)){
            return false;
        }
        ByteString otherByteString = (ByteString) other;
        if(totalLength != otherByteString.size()){
            return false;
        }
        if(totalLength == 0){
            return true;
        }
        //比较已缓存的哈希值
        if(hash != 0){
            // Hashes decide only when both sides have one cached; an uncomputed hash is 0, so a 0
            // on either side falls through to the byte walk.
            int otherHash = otherByteString.getHash();
            if(otherHash != 0 && hash != otherHash){
                return false;
            }
        }

        //遍历所有的串，然后挨个比较
        PieceIterator thisPieces = new PieceIterator(this);
        // Leaves are compared in matching chunks: with this side split 3+4 and the other 5+2, the
        // steps are 3 bytes, then 2, then 2, reaching 7.
        LeafByteString thisNext = thisPieces.next();
        PieceIterator otherPieces = new PieceIterator(otherByteString);
        LeafByteString otherNext = otherPieces.next();

        //当前偏移值，另一个偏移值，已比较的字节数
        int compareTo = 0, compareOther = 0, compareAmount = 0;
        while (true)
        {
            //左右串当前剩余值
            int leftRemaining = thisNext.bytes.length - compareTo;
            int rightRemaining = otherNext.bytes.length - compareOther;

            boolean equalRange;
            //两者之间小的值，每次比较一个字节或多个字节，剩下的值重新比较
            int stepSize = Math.min(leftRemaining, rightRemaining);
            // After each step, the side whose leaf ran out restarts at 0, so at least one offset
            // is zero; equalsRange is called on that leaf with the other's offset.
            if(compareTo == 0){
                equalRange = thisNext.equalsRange(otherNext, compareOther, stepSize);
            }else{
                equalRange = otherNext.equalsRange(thisNext, compareTo, stepSize);
            }
            if(!equalRange){
                return false;
            }
            compareAmount += stepSize;
            // Stopping on the byte count avoids asking either iterator past its last leaf;
            // overshooting totalLength means the leaves disagree with the recorded size.
            if(compareAmount >= totalLength)
            {
                //到达了整个字符串尾部
                if(compareAmount != totalLength){
                    throw new IllegalStateException();
                }
                break;
            }
            if(stepSize == leftRemaining){
                thisNext = thisPieces.next();
                compareTo = 0;
            }else {
                compareTo += stepSize;
            }
            if(stepSize == rightRemaining){
                otherNext = otherPieces.next();
                compareOther = 0;
            }else {
                compareOther += stepSize;
            }
        }
        return true;
    }

    //返回深度
    @Override
    public int getDepth() {
        return depth;
    }

    //判断树是否已被平衡，是否需要进行平衡操作
    @Override
    public boolean isBalanced() {
        //总长度和最低长度进行比较
        return totalLength >= fibonacciBounds[depth];
    }

    @Override
    public int hashCode()
    {
        // The hash is seeded with the length and runs over all bytes; a result of 0 is bumped to
        // 1, so 0 keeps meaning not computed.
        int h = hash;
        if(h == 0)
        {
            int size = totalLength;
            h = partialHash(size, 0, size);
            if(h == 0){
                h += 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public boolean isValidUtf8()
    {
        // The left child's state feeds the right, so a multi-byte sequence split at the boundary
        // is checked as one; the result is valid only if the final state is 0.
        int state = 0;
        state = left.partialIsValidUtf8(state, 0, leftLength);
        state = right.partialIsValidUtf8(state, 0, right.size());
        return state == 0;
    }

    //获取字符串的迭代器
    @Override
    public Iterator iterator(){
        return new RopeByteIterator();
    }

    @Override
    public ByteString.ByteIterator byteIterator() {
        return new RopeByteIterator();
    }

    //获取当前字符串的哈希值
    @Override
    public int partialHash(int h, int offset, int numToHash) {
        // Splits like copyTo; when the range spans both children, the left's result becomes the
        // starting h for the right, so the hash runs over the bytes in order.
        if(offset + numToHash <= leftLength){
            return left.partialHash(h, offset, numToHash);
        }
        if(offset >= leftLength){
            return right.partialHash(h, offset - leftLength, numToHash);
        }
        int numLeft = leftLength - offset;
        h = left.partialHash(h, offset, numLeft);
        return right.partialHash(h, 0, numToHash - numLeft);
    }

    //分段校验UTF-8编码
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        int toProcess = length;
        //全部位于左串
        if (offset + length <= leftLength) {
            return left.partialIsValidUtf8(state, offset, length);
        }
        //全部位于右串
        if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, length);
        }

        //先左后右
        int toProcessLeft = leftLength - offset;
        state = left.partialIsValidUtf8(state, offset, toProcessLeft);
        return right.partialIsValidUtf8(state, 0, toProcess - toProcessLeft);
    }

    @Override
    public int getHash() {
        return hash;
    }

    //把字符串用特定的编码转成字符串
    @Override
    public String decodeString(String charsetName) throws UnsupportedEncodingException {
        byte[] bytes;
        // An empty rope decodes from the shared ExplockerUtils array; otherwise the tree is
        // flattened by copyTo, and an unknown charset name throws UnsupportedEncodingException.
        if(totalLength == 0){
            bytes = ExplockerUtils.bytes;
        }else
        {
            bytes = new byte[totalLength];
            this.copyTo(bytes, 0, 0, totalLength);
        }
        return new String(bytes, charsetName);
    }

    //把字符串写入到指定输出流
    @Override
    public void writeTo(OutputStream outputStream, int sourceOffset, int numToWrite) throws IOException {
        if(sourceOffset + numToWrite <= leftLength){
            left.writeTo(outputStream, sourceOffset, numToWrite);
        }else{
            if(sourceOffset >= leftLength){
                right.writeTo(outputStream, sourceOffset - leftLength, numToWrite);
            }else{
                int numToWriteLeft = leftLength - sourceOffset;
                left.writeTo(outputStream, sourceOffset, numToWriteLeft);
                right.writeTo(outputStream, 0, numToWrite - numToWriteLeft);
            }
        }
    }

    //获取字符串的长度
    @Override
    public int size() {
        return totalLength;
    }

    /**
     * Flattens both strings into one new leaf of combined size, left bytes first, instead of
     * building a rope node.
     */
    public static LeafByteString concatenate(ByteString left, ByteString right)
    {
        int leftSize = left.size();
        int rightSize = right.size();
        byte[] bytes = new byte[leftSize + rightSize];
        left.copyBytes(bytes, 0, 0, leftSize);
        right.copyBytes(bytes, 0, leftSize, rightSize);
        return new LeafByteString(bytes);
    }

    //平衡器类，用于按照斐波损数列进行树的平衡操作
    public static class Balancer{

        //待合并的字节串栈
        public final Stack<ByteString> stack = new Stack<>();

        public Balancer(){}

        /**
         * Pieces arrive in left-to-right order, so anything popped from the stack lies before the
         * new piece and is always placed as a left child.
         */
        public final void push(ByteString newByteString){
            if(newByteString.isBalanced()){
                //未精确匹配时取插入点的前一个下标
                int newBoundedDepth = Arrays.binarySearch(fibonacciBounds, newByteString.size());
                if(newBoundedDepth < 0){
                    newBoundedDepth = -(newBoundedDepth + 1) - 1;
                }
                //要保证平衡，至少需要位于多大长度的区间
                int binEnd = fibonacciBounds[newBoundedDepth + 1];

                //当需要保证平衡时，就需要将多个字符串综合起来
                if(!stack.isEmpty() && stack.peek().size() < binEnd){
                    // A top piece below the bin end is merged in: pieces under binStart join
                    // leftward into one tree, which then takes the new piece as its right child.
                    int binStart = fibonacciBounds[newBoundedDepth];
                    ByteString newTree = stack.pop();
                    //按照斐波损数列把多段字符串构成一个新串
                    while (!stack.isEmpty() && stack.peek().size() < binStart){
                        ByteString left = stack.pop();
                        newTree = new RopeByteString(left, newTree);
                    }
                    RopeByteString newRope = new RopeByteString(newTree, newByteString);

                    //每次能合并一个串，就合并
                    while (!stack.isEmpty()){
                        // Each pass recomputes the bin of the grown rope and absorbs the next
                        // stack piece only while that piece is below the rope's bin end.
                        int treeDepthBin = Arrays.binarySearch(fibonacciBounds, newRope.totalLength);
                        if(treeDepthBin < 0){
                            treeDepthBin = -(treeDepthBin + 1) - 1;
                        }
                        int binEnd2 = fibonacciBounds[treeDepthBin + 1];
                        if(stack.peek().size() >= binEnd2){
                            break;
                        }
                        ByteString left = stack.pop();
                        newRope = new RopeByteString(left, newRope);
                    }
                    newByteString = newRope;
                }
                stack.push(newByteString);
            }
            //未平衡的拼接串，拆分左右串分别处理
            else if (newByteString instanceof RopeByteString) {
                RopeByteString newTree = (RopeByteString) newByteString;
                // The left child is pushed before the right to keep byte order, and recursion
                // continues until every pushed piece is balanced.
                push(newTree.left);
                push(newTree.right);
            }
            else{
                // Only balanced strings and ropes are handled; any other unbalanced type is
                // rejected with its class name in the message.
                String literalClass = String.valueOf(newByteString.getClass());
                throw new IllegalArgumentException(
                        new StringBuilder(49 + literalClass.length())
                                .append("Has a new type of ByteString been created? Found ")
                                .append(literalClass)
                                .toString());
            }
        }
    }


    //只能获取字符串对应的叶子串
    public static class PieceIterator implements Iterator<LeafByteString> {

        //当前栈只可以存储RopeByteString类型
        public final Stack<RopeByteString> breadCrumbs = new Stack<>();
        public LeafByteString next;

        /**
         * Descends the left spine, recording each rope so its right child is visited later; the
         * leftmost leaf is taken as is, even when empty.
         */
        public PieceIterator(ByteString root)
        {
            //当前串是RopeByteString类型，就往栈放入当前串，并且以左节点作为树向下找
            while (root instanceof RopeByteString)
            {
                RopeByteString ropeByteString = (RopeByteString) root;
                breadCrumbs.push(ropeByteString);
                root = ropeByteString.left;

            }
            next = (LeafByteString)root;
        }

        @Override
        public boolean hasNext()
        {
            return next != null;
        }

        @Override
        public LeafByteString next()
        {
            // next holds the leaf fetched one step ahead, so hasNext only checks it for null.
            LeafByteString result = next;
            if(result == null)
            {
                throw new NoSuchElementException();
            }
            next = getNextNonEmptyLeaf();
            return result;
        }

        @Override
        public void remove()
        {
            throw new UnsupportedOperationException();
        }


        //查找下一个非空叶子串
        private LeafByteString getNextNonEmptyLeaf()
        {
            while (true)
            {
                if(breadCrumbs.isEmpty())
                {
                    return null;
                }
                //弹出节点取其右串，再沿左节点向下查找
                ByteString result = breadCrumbs.pop().right;
                while (result instanceof RopeByteString)
                {
                    RopeByteString ropeByteString = (RopeByteString) result;
                    breadCrumbs.push(ropeByteString);
                    result = ropeByteString.left;
                }
                //直到找到字符串
                LeafByteString leafByteString = (LeafByteString) result;
                if (leafByteString.size() != 0)
                {
                    return leafByteString;
                }
            }
        }

    }




    /**
     * Walks the bytes of the enclosing rope leaf by leaf, counting down remaining so hasNext never
     * needs to look at the pieces.
     */
    public class RopeByteIterator implements ByteString.ByteIterator{

        public final PieceIterator pieces;
        public ByteString.ByteIterator current;
        public int remaining;

        public RopeByteIterator(){
            this.pieces = new PieceIterator(RopeByteString.this);
            this.current = pieces.next().byteIterator();
            this.remaining = RopeByteString.this.totalLength;
        }

        @Override
        public boolean hasNext() {
            return remaining > 0;
        }

        @Override
        public byte nextByte() {
            // A leaf is swapped only when its iterator is spent; calling past the end makes
            // pieces.next throw NoSuchElementException, so callers must check hasNext.
            if(!current.hasNext()){
                current = pieces.next().byteIterator();
            }
            remaining --;
            return current.nextByte();
        }

        @Override
        public Object next() {
            return nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
