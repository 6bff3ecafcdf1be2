/*
 * Adds no members; facing, placement and material all come from TimberFrameBlock.
 */
package net.selvabex.timberframes.block;

public class CrimsonTimberFrameBlock extends TimberFrameBlock {
}
