/*
 * Declares a block class that keeps TimberFrameBlock's behaviour and adds nothing.
 */
package net.selvabex.timberframes.block;

public class AcaciaTimberFrameDiagonalLeftBlock extends TimberFrameBlock {
}
