/*
 * A distinct frame type whose every behaviour is inherited from TimberFrameBlock.
 */
package net.selvabex.timberframes.block;

public class SpruceTimberFrameDiagonalRightBlock extends TimberFrameBlock {
}
