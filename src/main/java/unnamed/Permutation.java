package unnamed;

/**
 * One fixed step over a shared CipherState; the two arrays are passed through and not read.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
