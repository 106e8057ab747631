/*
 * Checks the conversions between k-mer indexes and bases in both directions, plus the neighbouring
 * k-mer helpers. A k-mer reads as base 4 with A=0, C=1, G=2 and T=3, the first base most
 * significant. The neighbour helpers shift one base in at either end.
 */
package quariVio.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConversionTest {
	@Test
	public void indexToBases() {
		// ACTGT is 0,1,3,2,3, so 64+48+8+3 gives 123.
		assertEquals("ACTGT", ComputeDNAseqFromDecimalIndex.computeDNAseq(123, 5));
		assertEquals("AAACG", ComputeDNAseqFromDecimalIndex.computeDNAseq(6, 5));
		// Sixteen T's give 4^16-1 = 4294967295, which is past int range.
		assertEquals("TTTTTTTTTTTTTTTT", ComputeDNAseqFromDecimalIndex.computeDNAseq(4294967295L, 16));
		assertEquals("ACTGT", ComputeNucleotidesStringFromDecimalIndex.computeDNAseq(123, 5));
		assertEquals("AAACG", ComputeNucleotidesStringFromDecimalIndex.computeDNAseq(6, 5));
		assertEquals("TTTTTTTTTTTTTTTT", ComputeNucleotidesStringFromDecimalIndex.computeString(4294967295L, 16));
	}

	@Test
	public void basesToIndexWithMarkForNonNucleotides() {
		assertEquals(123L, GetKmerIndexPos.getIndexPos("ACTGT"));
		assertEquals(123, GetKmerIndexPos.getIndexPosInt("ACTGT"));
		assertEquals(4294967295L, GetKmerIndexPos.getIndexPos("TTTTTTTTTTTTTTTT"));
		// Any base outside upper-case ACGT, N or lower case alike, gives the -99 mark.
		assertEquals(-99L, GetKmerIndexPos.getIndexPos("ACNGT"));
		assertEquals(-99, GetKmerIndexPos.getIndexPosInt("acgt"));
		assertEquals(123L, GetKmerIndexPosNucleotides.getIndexPos("ACTGT"));
		assertEquals(123, GetKmerIndexPosNucleotides.getIndexPosInt("ACTGT"));
		assertEquals(4294967295L, GetKmerIndexPosNucleotides.getIndexPos("TTTTTTTTTTTTTTTT"));
		assertEquals(-99L, GetKmerIndexPosNucleotides.getIndexPos("ACNGT"));
		assertEquals(-99, GetKmerIndexPosNucleotides.getIndexPosInt("acgt"));
	}

	@Test
	public void neighbouringKmersOfACGT() {
		// ACGT is 0,1,2,3, so 16+8+3 gives 27.
		int acgt = 27;
		// A pre-X neighbour is 27/4 + X*64, e.g. 6+64 = 70 for C. A post-X neighbour is (27*4 mod
		// 256) + X, e.g. 108 for A.
		assertEquals(6, GetNeighboringKmers.getPreAindex(acgt, 4));    // AACG
		assertEquals(70, GetNeighboringKmers.getPreCindex(acgt, 4));   // CACG
		assertEquals(134, GetNeighboringKmers.getPreGindex(acgt, 4));  // GACG
		assertEquals(198, GetNeighboringKmers.getPreTindex(acgt, 4));  // TACG
		assertEquals(108, GetNeighboringKmers.getPostAindex(acgt, 4)); // CGTA
		assertEquals(109, GetNeighboringKmers.getPostCindex(acgt, 4)); // CGTC
		assertEquals(110, GetNeighboringKmers.getPostGindex(acgt, 4)); // CGTG
		assertEquals(111, GetNeighboringKmers.getPostTindex(acgt, 4)); // CGTT
	}
}
