/*
 * Evaluates a fixed network of AND, OR, XOR and NOT gates over the integral words of a shared
 * CipherState, writing results back into the same words. CipherRound keeps a reference to that
 * state, and permute runs the whole network as one straight-line pass. Every instance built over
 * the same CipherState therefore reads and writes the same words. Only bitwise operators appear,
 * so each bit position is computed independently of the others, and every bit lane carries its own
 * evaluation of the same circuit. Many words serve as both inputs and temporaries, so the order of
 * assignments decides which value each later gate sees.
 */
package unnamed;

/**
 * One step of a boolean circuit that updates the words of a shared {@link CipherState} in place.
 */
final class CipherRound implements Permutation {
    /**
     * The only data a round holds. It is assigned just once, in the private constructor, so every
     * permute call on this instance works on the same CipherState object, and any other holder of
     * that object sees the updated words.
     */
    private CipherState state;

    /**
     * Stores the reference as given, with no check. A null state is accepted here, and the failure
     * only appears as a NullPointerException at the first word access inside permute.
     */
    private CipherRound(CipherState state) {
        this.state = state;
    }

    /**
     * Routes through the private constructor, so the state reference is set in a single place.
     */
    CipherRound(CipherState state, byte marker) {
        this(state);
    }

    // Neither buffer is read or written; all work is done on the state words.
    @Override
    public final void permute(byte[] source, byte[] output) {
        // Null source or output arrays are accepted because neither is dereferenced. word26 is
        // read throughout this method but never assigned in it, so every use sees the incoming
        // value. Example for one bit: word26=1, word66=1 gives 1; XOR with word139=0 keeps 1; OR
        // with word42 keeps 1; the final mask leaves 1 unless word124 is 1.
        state.word1 = state.word26 & state.word66;
        state.word1 = state.word139 ^ state.word1;
        state.word1 = state.word1 | state.word42;
        state.word1 = state.word1 & ~state.word124;
        // word26 & ~word4 is computed again a few steps below from the same unchanged inputs.
        // word177 and word138 therefore start equal, then diverge through different XOR partners:
        // word50 for word177 and word66 for word138.
        state.word177 = state.word26 & ~state.word4;
        state.word177 = state.word50 ^ state.word177;
        // word144 folds in its own incoming value, so the result depends on what the state held
        // before the call. The combined value is finished into word1 on the next line.
        state.word144 = state.word177 ^ state.word144;
        state.word1 = state.word144 ^ state.word1;
        // The incoming word181 appears only under a complement before it is overwritten. The
        // result passes through word138 into the accumulator word174, which is completed later by
        // masking with word34.
        state.word181 = state.word26 & ~state.word181;
        state.word181 = state.word184 ^ state.word181;
        state.word138 = state.word181 ^ state.word138;
        state.word174 = state.word138 ^ state.word174;
        // word138 is reused as a temporary right after its accumulated value went into word174.
        // Moving this line above the previous one would change word174.
        state.word138 = state.word26 & ~state.word4;
        state.word138 = state.word66 ^ state.word138;
        state.word100 = state.word138 ^ state.word100;
        state.word148 = state.word100 ^ state.word148;
        // word100 and word44 are likewise reused once their earlier values are consumed. Each
        // result flows through one incoming accumulator (word148, then word64) that is finished
        // later against word34.
        state.word100 = state.word26 & ~state.word50;
        state.word44 = state.word100 ^ state.word44;
        state.word64 = state.word44 ^ state.word64;
        // word139 is built in stages: AND with word26, XOR with word180, copy into word168, mask
        // by word42, XOR with word71. The final word139 waits until word34 exists, then masks into
        // word21.
        state.word139 = state.word26 & state.word139;
        state.word139 = state.word180 ^ state.word139;
        state.word168 = state.word139 ^ state.word168;
        state.word139 = state.word42 & state.word139;
        state.word139 = state.word71 ^ state.word139;
        // Per-bit example: if the incoming word186 equals word26, the XOR gives 0, so the AND
        // yields word42. With word42=1 and word127=0 the value stays 1, the OR with word124 keeps
        // 1, and the result is finally XORed with word168.
        state.word186 = state.word186 ^ state.word26;
        state.word186 = state.word42 & ~state.word186;
        state.word186 = state.word127 ^ state.word186;
        state.word186 = state.word124 | state.word186;
        state.word186 = state.word168 ^ state.word186;
        // An XOR chain: word128, word101 and word82 each absorb the previous result. word5 thus
        // becomes the XOR of the incoming word122, word128, word101, word82 and word5. The three
        // intermediate words are overwritten immediately afterwards, so only word5 carries the
        // chain forward.
        state.word128 = state.word122 ^ state.word128;
        state.word101 = state.word128 ^ state.word101;
        state.word82 = state.word101 ^ state.word82;
        state.word5 = state.word82 ^ state.word5;
        // Gates over the fresh word5 with word21 and word37. Per-bit example with word21=0,
        // word5=1, word37=0: word82=1, word101=1, word128=1. word82 then stays 1 after the mask,
        // and the XOR with word5 makes it 0.
        state.word82 = state.word21 | state.word5;
        state.word101 = state.word37 | state.word82;
        state.word128 = state.word82 & ~state.word21;
        state.word82 = state.word82 & ~state.word37;
        state.word82 = state.word5 ^ state.word82;
        // word122's previous value was consumed by the XOR chain, so from here it holds word5 &
        // word21, and every later read below sees that.
        state.word122 = state.word5 & state.word21;
        state.word168 = state.word37 | state.word122;
        state.word168 = state.word128 ^ state.word168;
        state.word165 = state.word168 ^ state.word165;
        // (word37 | word122) ^ word122 reduces to word37 & ~word122. Bits (1,0) give 1 and (1,1)
        // give 0.
        state.word128 = state.word37 | state.word122;
        state.word128 = state.word122 ^ state.word128;
        state.word127 = state.word122 & ~state.word37;
        state.word71 = state.word37 | state.word122;
        state.word71 = state.word29 & state.word71;
        // (word122 & ~word37) ^ word122 reduces to word122 & word37. The next gate then clears it
        // wherever word29 is set.
        state.word180 = state.word122 & ~state.word37;
        state.word180 = state.word122 ^ state.word180;
        state.word180 = state.word29 & ~state.word180;
        // word122 is redefined as word154 & ~word5 and is paired with word33 and word121 in many
        // later gates. word49 first folds it into its incoming value and then is forced to 1
        // wherever word121 is set.
        state.word122 = state.word154 & ~state.word5;
        state.word49 = state.word122 ^ state.word49;
        state.word49 = state.word121 | state.word49;
        // word33 & ~word122 XOR word122 reduces to word33 | word122. The next gate clears every
        // bit where word121 is set.
        state.word44 = state.word33 & ~state.word122;
        state.word44 = state.word122 ^ state.word44;
        state.word44 = state.word44 & ~state.word121;
        state.word100 = state.word33 & ~state.word122;
        state.word100 = state.word5 ^ state.word100;
        state.word49 = state.word100 ^ state.word49;
        // The same word33 & ~word122 is stored again because the previous copy was just absorbed
        // into word49. This copy stays untouched until word91 is built and the two are XORed.
        state.word100 = state.word33 & ~state.word122;
        // word138 = word5 | word122 feeds several consumers: a word121-masked copy in word66, the
        // incoming accumulator word28, an XOR with word33 kept in word181, and a rebuilt word138
        // that selects word184.
        state.word138 = state.word5 | state.word122;
        state.word66 = state.word138 & ~state.word121;
        state.word28 = state.word138 ^ state.word28;
        state.word181 = state.word138 ^ state.word33;
        state.word138 = state.word33 & state.word138;
        state.word138 = state.word122 ^ state.word138;
        state.word184 = state.word138 & ~state.word121;
        // word144 = word33 & ~word5 is first forced by word121, then XORed with word181. It is
        // finally forced to 1 wherever word51 is set, producing word177.
        state.word144 = state.word33 & ~state.word5;
        state.word177 = state.word121 | state.word144;
        state.word177 = state.word181 ^ state.word177;
        state.word177 = state.word51 | state.word177;
        // word181 = word5 ^ word21 is a selector shared by several outputs. word52 is built twice
        // from it because its first value is consumed by word101 before the second one is needed.
        state.word181 = state.word5 ^ state.word21;
        state.word52 = state.word181 & ~state.word37;
        state.word52 = state.word5 ^ state.word52;
        state.word166 = state.word29 & ~state.word181;
        state.word166 = state.word82 ^ state.word166;
        // Keeps only bits where word84 is 1 and the inner value is 0. The result later joins
        // word180 to drive word108 and word164.
        state.word166 = state.word84 & ~state.word166;
        state.word101 = state.word181 ^ state.word101;
        state.word101 = state.word29 & ~state.word101;
        state.word101 = state.word52 ^ state.word101;
        state.word52 = state.word181 & ~state.word37;
        state.word52 = state.word21 ^ state.word52;
        // word82 is rebuilt from word52 and masked by word84. It is then XORed with word165, which
        // already absorbed word168 above.
        state.word82 = state.word29 & ~state.word52;
        state.word82 = state.word5 ^ state.word82;
        state.word82 = state.word84 & state.word82;
        state.word82 = state.word165 ^ state.word82;
        state.word52 = state.word29 & ~state.word52;
        state.word52 = state.word128 ^ state.word52;
        state.word52 = state.word84 & ~state.word52;
        // word128 is masked by word84 and XORed with word101. word101 then becomes word121 |
        // word128, while word128 keeps only bits shared with word121. Both values are needed:
        // word101 feeds word34, and word128 feeds word149.
        state.word128 = state.word29 & ~state.word181;
        state.word128 = state.word168 ^ state.word128;
        state.word128 = state.word84 & state.word128;
        state.word128 = state.word101 ^ state.word128;
        state.word101 = state.word121 | state.word128;
        state.word128 = state.word128 & state.word121;
        // word127 combines word181 with the word122 & ~word37 value saved earlier. It must survive
        // until word71 is formed from it further down.
        state.word127 = state.word181 ^ state.word127;
        state.word180 = state.word127 ^ state.word180;
        state.word166 = state.word180 ^ state.word166;
        // word108 and word164 each absorb a variant of word166 and word82: the OR with word121
        // goes to word108, the AND with word121 to word164. word180 then caches word93 ^ word108,
        // and that cached value stays untouched until it is mixed into word162 near the end.
        state.word180 = state.word121 | state.word166;
        state.word180 = state.word82 ^ state.word180;
        state.word108 = state.word180 ^ state.word108;
        state.word180 = state.word93 ^ state.word108;
        state.word166 = state.word121 & state.word166;
        state.word166 = state.word82 ^ state.word166;
        state.word164 = state.word166 ^ state.word164;
        // With word164 fixed, several incoming words are combined with it or with word38. The
        // accumulators updated here are word41, word84 and word31.
        state.word119 = state.word164 & state.word119;
        state.word119 = state.word131 ^ state.word119;
        state.word41 = state.word119 ^ state.word41;
        state.word119 = state.word164 ^ state.word38;
        state.word131 = state.word38 & state.word164;
        state.word6 = state.word164 & ~state.word6;
        state.word6 = state.word173 ^ state.word6;
        state.word84 = state.word6 ^ state.word84;
        state.word6 = state.word38 & ~state.word164;
        state.word173 = state.word38 & ~state.word164;
        state.word58 = state.word164 & ~state.word58;
        state.word58 = state.word172 ^ state.word58;
        state.word31 = state.word58 ^ state.word31;
        state.word58 = state.word38 & state.word164;
        // The incoming word83 is cleared where word164 is set and then XORed with word172. The
        // last XOR uses the incoming word154, which is assigned only much later in this method.
        state.word83 = state.word83 & ~state.word164;
        state.word83 = state.word172 ^ state.word83;
        state.word83 = state.word83 ^ state.word154;
        // word34 accumulates word127, the word29-gated OR saved in word71, word52 and word101. Per
        // bit, it flips once for each of those that is 1.
        state.word71 = state.word127 ^ state.word71;
        state.word52 = state.word71 ^ state.word52;
        state.word101 = state.word52 ^ state.word101;
        state.word34 = state.word101 ^ state.word34;
        // word34 now acts as a selector for words prepared at the start. Where word34 is 0,
        // word148 and word174 collapse to 0 before the XOR, and word64 keeps its value. This
        // finishes word161, word7 and word47.
        state.word148 = state.word34 & state.word148;
        state.word148 = state.word68 ^ state.word148;
        state.word161 = state.word148 ^ state.word161;
        state.word174 = state.word34 & state.word174;
        state.word174 = state.word186 ^ state.word174;
        state.word7 = state.word174 ^ state.word7;
        state.word64 = state.word34 & ~state.word64;
        state.word64 = state.word74 ^ state.word64;
        state.word47 = state.word64 ^ state.word47;
        // Four words start from the same word47 & word31 so that each can later be combined with a
        // different partner without recomputing the AND.
        state.word64 = state.word47 & state.word31;
        state.word74 = state.word47 & state.word31;
        state.word174 = state.word47 & state.word31;
        state.word186 = state.word47 & state.word31;
        // word139 is cleared where word34 is set and then XORed with word1 into word21. word139 is
        // then reused as word84 | word21 and holds that value until it is XORed with word114 much
        // later.
        state.word139 = state.word34 & ~state.word139;
        state.word139 = state.word1 ^ state.word139;
        state.word21 = state.word139 ^ state.word21;
        state.word139 = state.word84 | state.word21;
        // word149 becomes the pivot for the next block. Every gate there combines it with one or
        // two incoming words.
        state.word128 = state.word52 ^ state.word128;
        state.word149 = state.word128 ^ state.word149;
        // word60 ends as (word97 ^ (word60 & word149)) with every bit cleared where word2 is 1,
        // then XORed with word114. Per bit with word2=1: the cleared part is 0, so word60 equals
        // word114.
        state.word114 = state.word114 & state.word149;
        state.word114 = state.word171 ^ state.word114;
        state.word60 = state.word60 & state.word149;
        state.word60 = state.word97 ^ state.word60;
        state.word60 = state.word60 & ~state.word2;
        state.word60 = state.word114 ^ state.word60;
        // Unlike the previous gate, OR with word2 forces these bits to 1 where word2 is set. The
        // gated form therefore differs between word60 and word114 and word175.
        state.word114 = state.word149 & ~state.word81;
        state.word114 = state.word175 ^ state.word114;
        state.word114 = state.word114 | state.word2;
        state.word175 = state.word149 & ~state.word142;
        state.word175 = state.word19 ^ state.word175;
        state.word175 = state.word175 | state.word2;
        state.word94 = state.word149 & ~state.word94;
        state.word94 = state.word142 ^ state.word94;
        state.word94 = state.word2 & state.word94;
        state.word56 = state.word56 & state.word149;
        state.word56 = state.word40 ^ state.word56;
        // word171 = (word149 | incoming word171) ^ word81 is XORed into both word114 and word94.
        // Both must be built before word171 is overwritten when word135 is known.
        state.word171 = state.word149 | state.word171;
        state.word171 = state.word81 ^ state.word171;
        state.word114 = state.word171 ^ state.word114;
        state.word94 = state.word171 ^ state.word94;
        state.word102 = state.word102 ^ state.word149;
        state.word175 = state.word102 ^ state.word175;
        state.word167 = state.word149 & state.word167;
        state.word167 = state.word97 ^ state.word167;
        state.word167 = state.word167 | state.word2;
        state.word167 = state.word56 ^ state.word167;
        // word56 keeps word19's bits outside word149 and is forced to 1 where word2 is set. It is
        // then XORed with the word149-gated word97 chain.
        state.word56 = state.word19 & ~state.word149;
        state.word56 = state.word2 | state.word56;
        state.word97 = state.word149 & ~state.word97;
        state.word97 = state.word95 ^ state.word97;
        state.word56 = state.word97 ^ state.word56;
        state.word97 = state.word149 & ~state.word24;
        state.word97 = state.word72 ^ state.word97;
        state.word97 = state.word97 & ~state.word2;
        // word19 absorbs word149 into its incoming value before its final XOR with the
        // word2-masked word97. Word19 is overwritten a few steps later.
        state.word19 = state.word19 ^ state.word149;
        state.word97 = state.word19 ^ state.word97;
        state.word136 = state.word149 & ~state.word136;
        state.word136 = state.word158 ^ state.word136;
        state.word136 = state.word2 | state.word136;
        state.word183 = state.word149 & state.word183;
        state.word183 = state.word185 ^ state.word183;
        state.word136 = state.word183 ^ state.word136;
        // word183 and word185 both start from word33 & ~word5. word5 has not changed since word144
        // was first set to the same expression, so these copies equal that earlier value.
        state.word183 = state.word33 & ~state.word5;
        state.word185 = state.word33 & ~state.word5;
        state.word185 = state.word122 ^ state.word185;
        state.word185 = state.word185 & ~state.word121;
        // word158 = word154 | word5, and three words start from word33 & ~word158. Each is then
        // refined separately: word72 and word122 by an XOR, while word19 is used as is.
        state.word158 = state.word154 | state.word5;
        state.word19 = state.word33 & ~state.word158;
        state.word72 = state.word33 & ~state.word158;
        state.word72 = state.word122 ^ state.word72;
        state.word122 = state.word33 & ~state.word158;
        state.word122 = state.word158 ^ state.word122;
        // word158 is immediately redefined as word154 & word5, and word95 holds the complementary
        // split word5 & ~word154.
        state.word158 = state.word154 & state.word5;
        state.word95 = state.word5 & ~state.word154;
        state.word185 = state.word95 ^ state.word185;
        state.word185 = state.word51 | state.word185;
        state.word185 = state.word49 ^ state.word185;
        state.word49 = state.word33 & ~state.word95;
        state.word49 = state.word95 ^ state.word49;
        state.word49 = state.word121 & ~state.word49;
        state.word49 = state.word144 ^ state.word49;
        state.word49 = state.word51 | state.word49;
        // word5 & ~word95 reduces to word5 & word154, the same value as word158. It is then used
        // as a fresh operand for word102 and word91.
        state.word144 = state.word5 & ~state.word95;
        state.word102 = state.word121 | state.word144;
        state.word91 = state.word144 ^ state.word91;
        state.word177 = state.word91 ^ state.word177;
        // (word33 & word95) ^ word95 reduces to word95 & ~word33. This value seeds word171,
        // word66, word144 and word102.
        state.word91 = state.word33 & state.word95;
        state.word91 = state.word95 ^ state.word91;
        state.word171 = state.word91 & state.word121;
        state.word171 = state.word144 ^ state.word171;
        state.word171 = state.word51 | state.word171;
        state.word66 = state.word91 ^ state.word66;
        state.word66 = state.word51 | state.word66;
        state.word144 = state.word121 | state.word91;
        state.word144 = state.word138 ^ state.word144;
        state.word171 = state.word144 ^ state.word171;
        state.word102 = state.word91 ^ state.word102;
        state.word102 = state.word102 & ~state.word51;
        // word91 = word154 ^ word5 keeps this value to the end of the method. Its final use
        // therefore reflects word5 from before word5 is updated a second time.
        state.word91 = state.word154 ^ state.word5;
        state.word100 = state.word91 ^ state.word100;
        state.word100 = state.word100 & ~state.word121;
        state.word100 = state.word122 ^ state.word100;
        state.word102 = state.word100 ^ state.word102;
        // Bits where word123 is set drop word102, so word135 receives word171 there and word171 ^
        // word102 elsewhere, combined with its incoming value.
        state.word102 = state.word123 & ~state.word102;
        state.word102 = state.word171 ^ state.word102;
        state.word135 = state.word102 ^ state.word135;
        // With word135 known, this block forms many gates over word10, word26, word34 and word105.
        // In the word102 result, word105 forces bits to 1 at the end.
        state.word102 = state.word26 & state.word135;
        state.word102 = state.word102 & ~state.word34;
        state.word102 = state.word105 | state.word102;
        state.word171 = state.word10 ^ state.word135;
        state.word100 = state.word26 & state.word171;
        state.word122 = state.word171 ^ state.word26;
        // word144 = word10 & ~word135 and its word26-masked form word138 are reused by several
        // following gates. word138 also survives until word97 is XORed with it.
        state.word144 = state.word10 & ~state.word135;
        state.word138 = state.word26 & state.word144;
        state.word138 = state.word10 ^ state.word138;
        state.word81 = state.word138 | state.word34;
        state.word81 = state.word10 ^ state.word81;
        state.word81 = state.word105 | state.word81;
        state.word142 = state.word26 & state.word144;
        state.word128 = state.word34 & ~state.word142;
        state.word128 = state.word10 ^ state.word128;
        state.word52 = state.word34 & ~state.word142;
        state.word52 = state.word171 ^ state.word52;
        state.word142 = state.word34 & state.word142;
        state.word142 = state.word26 ^ state.word142;
        state.word142 = state.word142 & ~state.word105;
        state.word142 = state.word52 ^ state.word142;
        state.word52 = state.word26 & ~state.word144;
        state.word52 = state.word135 ^ state.word52;
        // (word26 & ~word135) ^ word135 reduces to word26 | word135. Per bit, (0,1) gives 1 and
        // (0,0) gives 0.
        state.word1 = state.word26 & ~state.word135;
        state.word1 = state.word135 ^ state.word1;
        state.word148 = state.word1 & ~state.word34;
        state.word148 = state.word26 ^ state.word148;
        state.word148 = state.word105 | state.word148;
        state.word1 = state.word1 & ~state.word34;
        // word37 is updated, and the next lines cut it against word7. word68 and word101 both
        // equal word37 & ~word7, and word127 and word172 both equal word7 & ~word37, because
        // (word7 | word37) & ~word37 drops the shared bits.
        state.word175 = state.word135 & ~state.word175;
        state.word175 = state.word94 ^ state.word175;
        state.word37 = state.word175 ^ state.word37;
        state.word175 = state.word7 ^ state.word37;
        state.word94 = state.word7 & state.word37;
        state.word68 = state.word37 & ~state.word94;
        state.word101 = state.word37 & ~state.word7;
        state.word71 = state.word7 | state.word37;
        state.word127 = state.word71 & ~state.word37;
        state.word172 = state.word7 & ~state.word37;
        // word89 absorbs word114 ^ (word135 & ~word167), where word167 came from the word149
        // block.
        state.word167 = state.word135 & ~state.word167;
        state.word167 = state.word114 ^ state.word167;
        state.word89 = state.word167 ^ state.word89;
        // word167 = word144 ^ (word135 & word10 & word26), then cleared where word34 is 0. It is
        // later XORed into word81.
        state.word167 = state.word135 & state.word10;
        state.word167 = state.word26 & state.word167;
        state.word167 = state.word144 ^ state.word167;
        state.word167 = state.word34 & state.word167;
        // word114 = word10 | word135 is kept until it is XORed with word26 & ~word97 further down.
        state.word114 = state.word10 | state.word135;
        state.word166 = state.word26 & ~state.word114;
        state.word166 = state.word144 ^ state.word166;
        state.word166 = state.word166 & ~state.word34;
        state.word144 = state.word114 ^ state.word26;
        state.word167 = state.word144 ^ state.word167;
        state.word81 = state.word167 ^ state.word81;
        state.word100 = state.word114 ^ state.word100;
        state.word100 = state.word100 | state.word34;
        state.word100 = state.word138 ^ state.word100;
        state.word60 = state.word135 & ~state.word60;
        state.word60 = state.word136 ^ state.word60;
        state.word67 = state.word60 ^ state.word67;
        // word60 ends as word34 & ~(word26 & ~word135). Per bit, word34=1, word26=1, word135=0
        // gives 0.
        state.word60 = state.word26 & ~state.word135;
        state.word60 = state.word34 & ~state.word60;
        // A chain of six gates into word134: cleared where word105 is set, cleared again where
        // word2 is set, then XORed with word81.
        state.word136 = state.word26 & state.word135;
        state.word136 = state.word171 ^ state.word136;
        state.word136 = state.word136 | state.word34;
        state.word136 = state.word10 ^ state.word136;
        state.word136 = state.word136 & ~state.word105;
        state.word136 = state.word100 ^ state.word136;
        state.word136 = state.word2 & ~state.word136;
        state.word136 = state.word81 ^ state.word136;
        state.word134 = state.word136 ^ state.word134;
        state.word97 = state.word135 & ~state.word97;
        state.word97 = state.word56 ^ state.word97;
        state.word15 = state.word97 ^ state.word15;
        // word97 = word135 & ~word10, so word135 & ~word97 reduces to word135 & word10. Example:
        // word135=1, word10=1 gives word97=0 and word56=1.
        state.word97 = state.word135 & ~state.word10;
        state.word56 = state.word135 & ~state.word97;
        state.word56 = state.word34 & ~state.word56;
        state.word56 = state.word105 | state.word56;
        state.word56 = state.word128 ^ state.word56;
        state.word56 = state.word2 & ~state.word56;
        // word1 collects word97, word105, word166, a word2 mask and word142 before reaching the
        // accumulator word39.
        state.word1 = state.word97 ^ state.word1;
        state.word1 = state.word105 | state.word1;
        state.word1 = state.word166 ^ state.word1;
        state.word1 = state.word2 & state.word1;
        state.word1 = state.word142 ^ state.word1;
        state.word39 = state.word1 ^ state.word39;
        // word1 is reused as word39 & word31 for the word47 and word89 gates that follow.
        state.word1 = state.word39 & state.word31;
        state.word142 = state.word47 & state.word1;
        state.word142 = state.word39 ^ state.word142;
        state.word142 = state.word89 & ~state.word142;
        state.word166 = state.word47 & state.word1;
        state.word128 = state.word47 & ~state.word39;
        state.word128 = state.word31 ^ state.word128;
        state.word128 = state.word128 | state.word89;
        // word7 & ~(word39 & word7) reduces to word7 & ~word39, the same value that word1 takes a
        // little further down.
        state.word136 = state.word39 & state.word7;
        state.word81 = state.word7 & ~state.word136;
        state.word186 = state.word39 ^ state.word186;
        state.word100 = state.word47 & ~state.word39;
        state.word171 = state.word39 & ~state.word7;
        // word167 = word31 ^ word39 is the selector for word144, word82, word181, word168 and
        // word165.
        state.word167 = state.word31 ^ state.word39;
        state.word144 = state.word47 & ~state.word167;
        state.word144 = state.word31 ^ state.word144;
        state.word144 = state.word89 & state.word144;
        state.word144 = state.word39 ^ state.word144;
        state.word82 = state.word47 & ~state.word167;
        state.word82 = state.word1 ^ state.word82;
        state.word82 = state.word82 & ~state.word89;
        state.word181 = state.word47 & state.word167;
        state.word168 = state.word47 & state.word167;
        state.word74 = state.word167 ^ state.word74;
        state.word74 = state.word74 & ~state.word89;
        state.word165 = state.word47 & ~state.word167;
        // word176 = word39 & word15 and word182 = word31 | word39. word182 is later narrowed by
        // word47 and word89.
        state.word176 = state.word39 & state.word15;
        state.word182 = state.word31 | state.word39;
        state.word100 = state.word182 ^ state.word100;
        state.word111 = state.word100 | state.word89;
        state.word111 = state.word168 ^ state.word111;
        state.word142 = state.word100 ^ state.word142;
        state.word182 = state.word47 & ~state.word182;
        state.word182 = state.word1 ^ state.word182;
        state.word74 = state.word182 ^ state.word74;
        state.word182 = state.word89 & state.word182;
        state.word1 = state.word7 & ~state.word39;
        state.word100 = state.word31 & ~state.word39;
        state.word181 = state.word100 ^ state.word181;
        state.word128 = state.word181 ^ state.word128;
        state.word181 = state.word100 | state.word89;
        state.word178 = state.word47 & ~state.word100;
        state.word174 = state.word100 ^ state.word174;
        state.word99 = state.word174 & ~state.word89;
        state.word99 = state.word186 ^ state.word99;
        state.word174 = state.word174 & ~state.word89;
        state.word174 = state.word31 ^ state.word174;
        // (word31 & ~word39) | word39 reduces to word31 | word39, the operand for word163, word165
        // and word168.
        state.word100 = state.word100 | state.word39;
        state.word163 = state.word47 & state.word100;
        state.word163 = state.word163 & ~state.word89;
        state.word165 = state.word100 ^ state.word165;
        state.word165 = state.word89 & state.word165;
        state.word165 = state.word168 ^ state.word165;
        state.word168 = state.word47 & state.word100;
        state.word168 = state.word100 ^ state.word168;
        state.word168 = state.word168 & ~state.word89;
        state.word168 = state.word186 ^ state.word168;
        // (word39 | word7) & ~word7 reduces to word39 & ~word7, the same value as word171. Here it
        // feeds word113 through word15.
        state.word186 = state.word39 | state.word7;
        state.word100 = state.word186 & ~state.word7;
        state.word113 = state.word15 | state.word100;
        // word155 = word39 & ~word31 seeds word166, word178 and word64 in turn before it is reused
        // for word39 ^ word7.
        state.word155 = state.word39 & ~state.word31;
        state.word166 = state.word155 ^ state.word166;
        state.word182 = state.word166 ^ state.word182;
        state.word166 = state.word166 & ~state.word89;
        state.word166 = state.word39 ^ state.word166;
        state.word178 = state.word155 ^ state.word178;
        state.word181 = state.word178 ^ state.word181;
        state.word178 = state.word47 & state.word155;
        state.word178 = state.word167 ^ state.word178;
        state.word163 = state.word178 ^ state.word163;
        state.word64 = state.word155 ^ state.word64;
        state.word178 = state.word64 & ~state.word89;
        state.word178 = state.word155 ^ state.word178;
        state.word64 = state.word64 & ~state.word89;
        state.word64 = state.word47 ^ state.word64;
        state.word155 = state.word39 ^ state.word7;
        // word97 still holds word135 & ~word10 here, so this line computes word26 & word135 &
        // ~word10.
        state.word167 = state.word26 & state.word97;
        state.word60 = state.word167 ^ state.word60;
        state.word60 = state.word60 & ~state.word105;
        state.word167 = state.word34 & ~state.word97;
        state.word167 = state.word122 ^ state.word167;
        state.word60 = state.word167 ^ state.word60;
        // word56 is completed by XOR with word33. It becomes the selector that gates word51 and
        // word5 later.
        state.word56 = state.word60 ^ state.word56;
        state.word56 = state.word56 ^ state.word33;
        // word97 is now reused as word26 & ~(word135 & ~word10). The XOR with word114 then feeds
        // both word148 and word102.
        state.word97 = state.word26 & ~state.word97;
        state.word97 = state.word114 ^ state.word97;
        state.word114 = state.word34 & ~state.word97;
        state.word114 = state.word52 ^ state.word114;
        state.word148 = state.word114 ^ state.word148;
        state.word148 = state.word2 & ~state.word148;
        state.word97 = state.word34 & state.word97;
        state.word97 = state.word138 ^ state.word97;
        state.word102 = state.word97 ^ state.word102;
        state.word148 = state.word102 ^ state.word148;
        // word45 absorbs word148 and is at once paired with word7. word148 and word102 both become
        // word7 & word45, and word127 keeps word45 & ~(word7 & ~word37).
        state.word45 = state.word148 ^ state.word45;
        state.word148 = state.word7 & state.word45;
        state.word102 = state.word7 & state.word45;
        state.word127 = state.word45 & ~state.word127;
        // word19 and word183 both absorb word91. The result reaches word20 through word184,
        // word44, word49 and a word123 mask.
        state.word19 = state.word91 ^ state.word19;
        state.word184 = state.word19 ^ state.word184;
        state.word183 = state.word91 ^ state.word183;
        state.word44 = state.word183 ^ state.word44;
        state.word49 = state.word44 ^ state.word49;
        state.word44 = state.word33 & ~state.word91;
        state.word44 = state.word154 ^ state.word44;
        state.word44 = state.word44 & ~state.word51;
        state.word44 = state.word72 ^ state.word44;
        state.word44 = state.word123 & ~state.word44;
        state.word44 = state.word49 ^ state.word44;
        state.word20 = state.word44 ^ state.word20;
        // (word4 | word20) & ~word4 reduces to word20 & ~word4. Per bit, word4=1 gives 0, and
        // word4=0, word20=1 gives 1. Four words then start from word36 | word44.
        state.word44 = state.word4 | state.word20;
        state.word44 = state.word44 & ~state.word4;
        state.word49 = state.word36 | state.word44;
        state.word49 = state.word4 ^ state.word49;
        state.word72 = state.word36 | state.word44;
        state.word154 = state.word36 | state.word44;
        state.word183 = state.word36 | state.word44;
        state.word19 = state.word4 & ~state.word20;
        state.word19 = state.word19 & ~state.word36;
        state.word19 = state.word44 ^ state.word19;
        state.word19 = state.word140 & ~state.word19;
        // word44 is reused as word20 & word4. word97 = word4 & ~word44 reduces to word4 & ~word20.
        state.word44 = state.word20 & state.word4;
        state.word97 = state.word4 & ~state.word44;
        state.word138 = state.word36 | state.word97;
        state.word138 = state.word44 ^ state.word138;
        state.word44 = state.word20 & ~state.word4;
        state.word72 = state.word44 ^ state.word72;
        state.word72 = state.word140 & ~state.word72;
        state.word114 = state.word44 & ~state.word36;
        state.word114 = state.word140 & ~state.word114;
        state.word44 = state.word44 & ~state.word36;
        state.word44 = state.word97 ^ state.word44;
        state.word72 = state.word44 ^ state.word72;
        state.word114 = state.word44 ^ state.word114;
        // word97 = word20 ^ word4 serves as a selector for word154 and word49. word12 masks the
        // selected value before it joins word19.
        state.word44 = state.word140 & state.word20;
        state.word97 = state.word20 ^ state.word4;
        state.word154 = state.word97 ^ state.word154;
        state.word44 = state.word154 ^ state.word44;
        state.word154 = state.word140 & state.word97;
        state.word154 = state.word49 ^ state.word154;
        state.word154 = state.word154 & state.word12;
        state.word49 = state.word36 | state.word97;
        state.word49 = state.word20 ^ state.word49;
        state.word19 = state.word49 ^ state.word19;
        state.word154 = state.word19 ^ state.word154;
        // word154 is split by word124: word19 keeps the bits where word124 is 1 and word154 is 0,
        // and word154 keeps the bits where word154 is 1 and word124 is 0.
        state.word19 = state.word124 & ~state.word154;
        state.word154 = state.word154 & ~state.word124;
        state.word49 = state.word36 | state.word97;
        state.word49 = state.word4 ^ state.word49;
        state.word52 = state.word140 & ~state.word49;
        state.word52 = state.word183 ^ state.word52;
        state.word52 = state.word12 & state.word52;
        state.word52 = state.word72 ^ state.word52;
        state.word19 = state.word52 ^ state.word19;
        // word63 becomes the selector for eight prepared pairs. Every gate is an AND with word63,
        // so where word63 is 0 each result equals its partner word. Example: word63=0, word166=1
        // gives word178=1 regardless of word178.
        state.word63 = state.word19 ^ state.word63;
        state.word178 = state.word63 & state.word178;
        state.word178 = state.word166 ^ state.word178;
        state.word142 = state.word63 & state.word142;
        state.word142 = state.word181 ^ state.word142;
        state.word99 = state.word63 & ~state.word99;
        state.word99 = state.word168 ^ state.word99;
        state.word174 = state.word63 & ~state.word174;
        state.word174 = state.word163 ^ state.word174;
        state.word82 = state.word63 & ~state.word82;
        state.word82 = state.word74 ^ state.word82;
        state.word111 = state.word63 & state.word111;
        state.word111 = state.word165 ^ state.word111;
        state.word182 = state.word63 & ~state.word182;
        state.word182 = state.word128 ^ state.word182;
        state.word64 = state.word63 & state.word64;
        state.word64 = state.word144 ^ state.word64;
        // word53 absorbs word52 ^ word154 and is later used as a mask throughout the word29 block.
        state.word154 = state.word52 ^ state.word154;
        state.word53 = state.word154 ^ state.word53;
        // word11 is formed from word49 and word97 through word12 and word124 masks, and it is
        // paired with word41 next.
        state.word49 = state.word140 & ~state.word49;
        state.word49 = state.word4 ^ state.word49;
        state.word49 = state.word12 & ~state.word49;
        state.word49 = state.word44 ^ state.word49;
        state.word97 = state.word140 & state.word97;
        state.word97 = state.word138 ^ state.word97;
        state.word97 = state.word12 & state.word97;
        state.word97 = state.word114 ^ state.word97;
        state.word114 = state.word124 & ~state.word97;
        state.word114 = state.word49 ^ state.word114;
        state.word11 = state.word114 ^ state.word11;
        // (word11 & ~word41) ^ word41 reduces to word11 | word41. Bits (1,0), (0,1) and (1,1) all
        // give 1.
        state.word114 = state.word11 & ~state.word41;
        state.word114 = state.word41 ^ state.word114;
        state.word138 = state.word11 & state.word41;
        // (word11 & word41) ^ word41 reduces to word41 & ~word11. The value is then cleared where
        // word134 is set.
        state.word44 = state.word11 & state.word41;
        state.word44 = state.word41 ^ state.word44;
        state.word154 = state.word44 & ~state.word134;
        state.word154 = state.word138 ^ state.word154;
        state.word44 = state.word44 & ~state.word134;
        state.word138 = state.word11 & ~state.word41;
        // word97 is finished by XOR with word123 and then split against word83. word52 = (word97 &
        // ~word83) | word83 reduces to word97 | word83, the same value as word144.
        state.word97 = state.word97 & ~state.word124;
        state.word97 = state.word49 ^ state.word97;
        state.word97 = state.word97 ^ state.word123;
        state.word49 = state.word97 & ~state.word83;
        state.word52 = state.word49 | state.word83;
        state.word144 = state.word97 | state.word83;
        state.word128 = state.word67 | state.word144;
        state.word165 = state.word67 | state.word144;
        state.word74 = state.word97 ^ state.word83;
        state.word163 = state.word83 & state.word97;
        state.word168 = state.word83 & ~state.word97;
        state.word165 = state.word168 ^ state.word165;
        state.word181 = state.word83 & ~state.word168;
        // word125 gathers word166, word51, word184, word123 and word185 before reaching word132,
        // which is the pivot of the next block.
        state.word166 = state.word33 & state.word91;
        state.word166 = state.word158 ^ state.word166;
        state.word125 = state.word166 ^ state.word125;
        state.word125 = state.word125 & ~state.word51;
        state.word125 = state.word184 ^ state.word125;
        state.word125 = state.word123 & state.word125;
        state.word125 = state.word185 ^ state.word125;
        state.word132 = state.word125 ^ state.word132;
        // word125 = incoming word0 ^ word132. word185 = word36 | word132 stays unchanged until it
        // is XORed with word94 near the end.
        state.word125 = state.word0 ^ state.word132;
        state.word185 = state.word36 | state.word132;
        // Each pair of incoming words is gated by word132 and then forced to 1 where word30 is
        // set. word38 forces some results further.
        state.word184 = state.word132 & ~state.word48;
        state.word184 = state.word141 ^ state.word184;
        state.word184 = state.word30 | state.word184;
        state.word166 = state.word104 & ~state.word132;
        state.word166 = state.word187 ^ state.word166;
        state.word166 = state.word30 | state.word166;
        state.word156 = state.word132 & ~state.word156;
        state.word156 = state.word3 ^ state.word156;
        state.word184 = state.word156 ^ state.word184;
        state.word156 = state.word132 & state.word14;
        state.word156 = state.word18 ^ state.word156;
        state.word156 = state.word30 | state.word156;
        state.word156 = state.word125 ^ state.word156;
        state.word141 = state.word132 & ~state.word141;
        state.word141 = state.word48 ^ state.word141;
        state.word141 = state.word30 | state.word141;
        state.word48 = state.word132 & state.word104;
        state.word48 = state.word104 ^ state.word48;
        state.word125 = state.word48 & ~state.word30;
        state.word125 = state.word48 ^ state.word125;
        state.word125 = state.word125 | state.word38;
        // word48 = word132 & ~word93 seeds word18, word3 and word158. word187 and word36 act as
        // masks.
        state.word48 = state.word132 & ~state.word93;
        state.word18 = state.word108 & state.word48;
        state.word3 = state.word48 ^ state.word108;
        state.word3 = state.word3 & state.word36;
        state.word3 = state.word3 & ~state.word187;
        state.word158 = state.word48 & state.word36;
        // word17 and word112 absorb word132-gated values, and word112 then pairs with word41 and
        // word11.
        state.word162 = state.word132 & ~state.word162;
        state.word162 = state.word137 ^ state.word162;
        state.word17 = state.word162 ^ state.word17;
        state.word125 = state.word17 ^ state.word125;
        state.word112 = state.word125 ^ state.word112;
        // word125 is reused as word41 ^ word112. word137 = (word11 & ~word125) ^ word125 reduces
        // to word11 | word125 and is then forced by word134.
        state.word125 = state.word41 ^ state.word112;
        state.word17 = state.word125 ^ state.word11;
        state.word17 = state.word17 | state.word134;
        state.word162 = state.word11 & ~state.word125;
        state.word137 = state.word11 & ~state.word125;
        state.word137 = state.word125 ^ state.word137;
        state.word137 = state.word137 | state.word134;
        state.word19 = state.word112 & ~state.word41;
        state.word138 = state.word19 ^ state.word138;
        state.word138 = state.word134 & state.word138;
        state.word138 = state.word114 ^ state.word138;
        // Here word19 is word112 & ~word41, so word112 & ~word19 reduces to word112 & word41
        // before being cut by word11.
        state.word72 = state.word112 & ~state.word19;
        state.word72 = state.word11 & ~state.word72;
        state.word72 = state.word19 ^ state.word72;
        state.word72 = state.word72 | state.word134;
        state.word183 = state.word11 & state.word19;
        state.word183 = state.word183 & ~state.word134;
        state.word60 = state.word19 & ~state.word134;
        state.word60 = state.word11 ^ state.word60;
        state.word167 = state.word19 ^ state.word11;
        state.word122 = state.word167 | state.word134;
        state.word122 = state.word114 ^ state.word122;
        state.word114 = state.word11 & ~state.word19;
        state.word114 = state.word125 ^ state.word114;
        state.word125 = state.word114 | state.word134;
        state.word114 = state.word114 ^ state.word134;
        // word8 = word41 & ~word112, so word162 = word112 | word8 reduces to word112 | word41.
        state.word8 = state.word41 & ~state.word112;
        state.word162 = state.word8 ^ state.word162;
        state.word44 = state.word162 ^ state.word44;
        state.word162 = state.word112 | state.word8;
        state.word85 = state.word11 & state.word162;
        state.word85 = state.word8 ^ state.word85;
        state.word179 = state.word134 & state.word162;
        state.word179 = state.word167 ^ state.word179;
        state.word167 = state.word11 & state.word162;
        state.word167 = state.word19 ^ state.word167;
        state.word167 = state.word167 ^ state.word134;
        state.word160 = state.word11 & state.word162;
        state.word160 = state.word112 ^ state.word160;
        state.word160 = state.word160 | state.word134;
        state.word8 = state.word11 & state.word8;
        state.word8 = state.word19 ^ state.word8;
        state.word160 = state.word8 ^ state.word160;
        state.word8 = state.word11 & state.word112;
        state.word72 = state.word8 ^ state.word72;
        state.word8 = state.word11 & state.word112;
        state.word19 = state.word41 & state.word112;
        state.word8 = state.word19 ^ state.word8;
        state.word137 = state.word8 ^ state.word137;
        state.word19 = state.word19 ^ state.word11;
        state.word125 = state.word19 ^ state.word125;
        state.word19 = state.word112 | state.word41;
        state.word19 = state.word11 & ~state.word19;
        state.word19 = state.word162 ^ state.word19;
        state.word19 = state.word19 & ~state.word134;
        state.word19 = state.word85 ^ state.word19;
        // word96 keeps incoming word98 ^ (word132 & ~word96) where word30 is 0. word98 is then
        // reused as word93 ^ word132.
        state.word96 = state.word132 & ~state.word96;
        state.word96 = state.word98 ^ state.word96;
        state.word96 = state.word96 & ~state.word30;
        state.word98 = state.word93 ^ state.word132;
        state.word158 = state.word98 ^ state.word158;
        state.word158 = state.word187 | state.word158;
        // This block folds word108, word93, word132 and word36 gates into word3 through word187
        // and word140 masks, finishing word117.
        state.word85 = state.word108 & state.word132;
        state.word162 = state.word93 & state.word132;
        state.word85 = state.word162 ^ state.word85;
        state.word85 = state.word36 | state.word85;
        state.word8 = state.word108 & ~state.word162;
        state.word8 = state.word162 ^ state.word8;
        state.word8 = state.word8 & ~state.word187;
        state.word153 = state.word108 & ~state.word162;
        state.word153 = state.word48 ^ state.word153;
        state.word153 = state.word153 & ~state.word36;
        state.word133 = state.word108 & ~state.word162;
        state.word133 = state.word132 ^ state.word133;
        state.word153 = state.word133 ^ state.word153;
        state.word3 = state.word153 ^ state.word3;
        state.word3 = state.word140 | state.word3;
        state.word153 = state.word108 & state.word162;
        state.word153 = state.word48 ^ state.word153;
        state.word153 = state.word153 & ~state.word36;
        // word108 & ~(word132 & ~word162) uses the word162 set just above, not the one built from
        // word96.
        state.word133 = state.word132 & ~state.word162;
        state.word133 = state.word108 & ~state.word133;
        state.word150 = state.word108 & state.word162;
        state.word150 = state.word36 | state.word150;
        state.word150 = state.word98 ^ state.word150;
        state.word8 = state.word150 ^ state.word8;
        state.word3 = state.word8 ^ state.word3;
        state.word117 = state.word3 ^ state.word117;
        // word117 selects among values built from word97 and word83. word67 forces many of the
        // results to 1.
        state.word52 = state.word117 & state.word52;
        state.word52 = state.word168 ^ state.word52;
        state.word52 = state.word67 | state.word52;
        // (word117 & ~word168) ^ word168 reduces to word117 | word168. Per bit, (0,1) gives 1.
        state.word3 = state.word117 & ~state.word168;
        state.word3 = state.word168 ^ state.word3;
        state.word8 = state.word67 | state.word3;
        state.word150 = state.word117 & ~state.word168;
        state.word98 = state.word117 & state.word168;
        state.word98 = state.word83 ^ state.word98;
        state.word72 = state.word117 & state.word72;
        state.word72 = state.word125 ^ state.word72;
        state.word125 = state.word117 & state.word97;
        state.word125 = state.word74 ^ state.word125;
        state.word146 = state.word67 | state.word125;
        state.word126 = state.word67 | state.word125;
        state.word65 = state.word117 & state.word74;
        state.word128 = state.word65 ^ state.word128;
        state.word65 = state.word117 & state.word49;
        state.word143 = state.word117 & state.word97;
        state.word143 = state.word143 & ~state.word67;
        state.word143 = state.word98 ^ state.word143;
        state.word17 = state.word117 & ~state.word17;
        state.word17 = state.word60 ^ state.word17;
        state.word17 = state.word161 & state.word17;
        state.word49 = state.word49 ^ state.word117;
        state.word49 = state.word67 | state.word49;
        state.word49 = state.word3 ^ state.word49;
        // (word117 & word168) ^ word168 reduces to word168 & ~word117 before the word67 mask.
        state.word3 = state.word117 & state.word168;
        state.word3 = state.word168 ^ state.word3;
        state.word3 = state.word3 & ~state.word67;
        state.word60 = state.word67 & ~state.word117;
        state.word168 = state.word117 & state.word168;
        state.word168 = state.word97 ^ state.word168;
        state.word168 = state.word67 | state.word168;
        state.word98 = state.word117 & ~state.word97;
        state.word98 = state.word83 ^ state.word98;
        state.word90 = state.word98 & state.word67;
        state.word90 = state.word125 ^ state.word90;
        state.word126 = state.word98 ^ state.word126;
        state.word163 = state.word117 & state.word163;
        state.word163 = state.word144 ^ state.word163;
        state.word146 = state.word163 ^ state.word146;
        state.word163 = state.word117 & ~state.word83;
        state.word163 = state.word97 ^ state.word163;
        state.word168 = state.word163 ^ state.word168;
        state.word160 = state.word117 & ~state.word160;
        state.word160 = state.word19 ^ state.word160;
        state.word163 = state.word117 & ~state.word97;
        state.word163 = state.word144 ^ state.word163;
        state.word183 = state.word117 & ~state.word183;
        state.word183 = state.word114 ^ state.word183;
        state.word17 = state.word183 ^ state.word17;
        // word14 absorbs word17, which combines word183 with the word161-gated word60 path.
        state.word14 = state.word17 ^ state.word14;
        state.word17 = state.word117 & ~state.word74;
        state.word17 = state.word181 ^ state.word17;
        state.word17 = state.word67 | state.word17;
        state.word17 = state.word163 ^ state.word17;
        state.word163 = state.word117 & state.word97;
        state.word163 = state.word97 ^ state.word163;
        state.word8 = state.word163 ^ state.word8;
        state.word167 = state.word167 | state.word117;
        state.word167 = state.word19 ^ state.word167;
        state.word137 = state.word117 & ~state.word137;
        state.word137 = state.word138 ^ state.word137;
        state.word137 = state.word137 & state.word161;
        state.word137 = state.word72 ^ state.word137;
        // word105 absorbs word137, completed through word117 and word161. Earlier reads of word105
        // in this method see its incoming value.
        state.word105 = state.word137 ^ state.word105;
        state.word44 = state.word117 & state.word44;
        state.word44 = state.word154 ^ state.word44;
        state.word44 = state.word161 & ~state.word44;
        state.word44 = state.word160 ^ state.word44;
        // word44 is XORed with word76, and word160 receives its complement. Example low bits: 0110
        // ^ 0011 = 0101, so word160 ends in 1010.
        state.word44 = state.word44 ^ state.word76;
        state.word160 = ~state.word44;
        state.word122 = state.word117 & ~state.word122;
        state.word122 = state.word179 ^ state.word122;
        state.word122 = state.word161 & ~state.word122;
        state.word122 = state.word167 ^ state.word122;
        // word122 is XORed with word36, and word167 holds its complement.
        state.word122 = state.word122 ^ state.word36;
        state.word167 = ~state.word122;
        state.word74 = state.word74 ^ state.word117;
        state.word52 = state.word74 ^ state.word52;
        // word147 gates incoming word147 by word132 and XORs word187. The result joins word141 to
        // form word51.
        state.word147 = state.word132 & state.word147;
        state.word147 = state.word187 ^ state.word147;
        state.word141 = state.word147 ^ state.word141;
        state.word141 = state.word38 | state.word141;
        state.word147 = state.word108 & state.word132;
        state.word147 = state.word132 ^ state.word147;
        state.word147 = state.word147 & ~state.word36;
        state.word147 = state.word93 ^ state.word147;
        state.word147 = state.word187 | state.word147;
        state.word74 = state.word108 & ~state.word132;
        state.word74 = state.word74 & ~state.word36;
        state.word0 = state.word132 & ~state.word0;
        state.word0 = state.word27 ^ state.word0;
        state.word166 = state.word0 ^ state.word166;
        state.word141 = state.word166 ^ state.word141;
        state.word51 = state.word141 ^ state.word51;
        // word141 and word166 both become word51 & ~word56 so that each can be refined separately
        // later.
        state.word141 = state.word51 & ~state.word56;
        state.word166 = state.word51 & ~state.word56;
        // word73 and word96 are finished with word30 and word38 masks. word96 then passes into
        // word55.
        state.word73 = state.word132 & ~state.word73;
        state.word73 = state.word104 ^ state.word73;
        state.word73 = state.word73 & ~state.word30;
        state.word130 = state.word132 & ~state.word130;
        state.word130 = state.word57 ^ state.word130;
        state.word96 = state.word130 ^ state.word96;
        state.word96 = state.word96 & ~state.word38;
        state.word96 = state.word184 ^ state.word96;
        state.word55 = state.word96 ^ state.word55;
        // word55 selects four pairs. Where word55 is 0, each result equals its partner. Each
        // result then feeds an accumulator (word124, word187 XOR, word86, word10), and the first
        // three are followed by a complement copy.
        state.word174 = state.word55 & ~state.word174;
        state.word174 = state.word182 ^ state.word174;
        state.word124 = state.word174 ^ state.word124;
        state.word174 = ~state.word124;
        state.word64 = state.word55 & state.word64;
        state.word64 = state.word82 ^ state.word64;
        state.word64 = state.word64 ^ state.word187;
        state.word82 = ~state.word64;
        state.word178 = state.word55 & ~state.word178;
        state.word178 = state.word111 ^ state.word178;
        state.word86 = state.word178 ^ state.word86;
        state.word178 = ~state.word86;
        state.word99 = state.word55 & state.word99;
        state.word99 = state.word142 ^ state.word99;
        state.word10 = state.word99 ^ state.word10;
        // word99 is reused for word132 ^ word108 and again for word93 | word132. The second value
        // is kept for a later mask.
        state.word99 = state.word132 ^ state.word108;
        state.word85 = state.word99 ^ state.word85;
        state.word99 = state.word93 | state.word132;
        state.word142 = state.word108 & ~state.word99;
        state.word142 = state.word162 ^ state.word142;
        state.word162 = state.word108 & state.word99;
        state.word162 = state.word99 ^ state.word162;
        state.word162 = state.word36 | state.word162;
        state.word162 = state.word142 ^ state.word162;
        state.word18 = state.word99 ^ state.word18;
        state.word18 = state.word18 & ~state.word187;
        state.word18 = state.word162 ^ state.word18;
        state.word162 = state.word108 & ~state.word99;
        state.word162 = state.word93 ^ state.word162;
        state.word162 = state.word162 & ~state.word36;
        state.word162 = state.word180 ^ state.word162;
        state.word158 = state.word162 ^ state.word158;
        state.word162 = state.word108 & ~state.word99;
        state.word162 = state.word48 ^ state.word162;
        state.word162 = state.word162 & state.word36;
        state.word162 = state.word93 ^ state.word162;
        state.word147 = state.word162 ^ state.word147;
        state.word147 = state.word147 | state.word140;
        state.word147 = state.word18 ^ state.word147;
        // word5 is updated a second time, and gates below read the new value.
        state.word5 = state.word147 ^ state.word5;
        // word5 & ~(word5 & ~word56) reduces to word5 & word56. word162 therefore holds word51
        // where that is 0.
        state.word147 = state.word5 & ~state.word84;
        state.word18 = state.word5 & ~state.word56;
        state.word162 = state.word5 & ~state.word18;
        state.word162 = state.word51 & ~state.word162;
        state.word166 = state.word18 ^ state.word166;
        state.word48 = state.word18 ^ state.word51;
        state.word180 = state.word51 & state.word18;
        state.word142 = state.word51 & state.word18;
        state.word111 = state.word5 & ~state.word84;
        state.word111 = state.word21 ^ state.word111;
        state.word182 = state.word5 & ~state.word21;
        // word184 and word57 both start from word84 | (word5 ^ word21), and word130 and word104
        // both start from (word5 ^ word21) & ~word84.
        state.word96 = state.word5 ^ state.word21;
        state.word184 = state.word84 | state.word96;
        state.word130 = state.word96 & ~state.word84;
        state.word57 = state.word84 | state.word96;
        state.word104 = state.word96 & ~state.word84;
        state.word0 = state.word51 & state.word5;
        state.word179 = state.word51 & ~state.word5;
        state.word154 = state.word84 | state.word5;
        state.word154 = state.word96 ^ state.word154;
        // word96 = (word21 | word5) & ~word21 reduces to word5 & ~word21, and it is combined with
        // word137 and word72.
        state.word96 = state.word21 | state.word5;
        state.word137 = state.word84 | state.word96;
        state.word96 = state.word96 & ~state.word21;
        state.word72 = state.word84 | state.word96;
        state.word137 = state.word96 ^ state.word137;
        state.word96 = state.word51 & state.word5;
        state.word138 = state.word51 & ~state.word5;
        // word19 = word56 | word5 feeds word163, word181, word183 and word141. word141 is then
        // cleared where word97 is 0.
        state.word19 = state.word56 | state.word5;
        state.word163 = state.word19 ^ state.word51;
        state.word181 = state.word51 & ~state.word19;
        state.word181 = state.word56 ^ state.word181;
        state.word183 = state.word51 & ~state.word19;
        state.word141 = state.word19 ^ state.word141;
        state.word141 = state.word97 & ~state.word141;
        state.word19 = state.word51 & ~state.word5;
        state.word19 = state.word18 ^ state.word19;
        // word21 & ~(word5 & word21) reduces to word21 & ~word5. The same value is computed again
        // later as word87.
        state.word114 = state.word5 & state.word21;
        state.word144 = state.word21 & ~state.word114;
        state.word184 = state.word144 ^ state.word184;
        state.word104 = state.word144 ^ state.word104;
        state.word98 = state.word84 | state.word144;
        state.word98 = state.word144 ^ state.word98;
        state.word139 = state.word114 ^ state.word139;
        // word114 = word56 & ~word5 seeds many outputs. word125 = word114 | word5 reduces to
        // word56 | word5.
        state.word114 = state.word56 & ~state.word5;
        state.word144 = state.word51 & ~state.word114;
        state.word162 = state.word114 ^ state.word162;
        state.word96 = state.word114 ^ state.word96;
        state.word142 = state.word114 ^ state.word142;
        state.word125 = state.word114 | state.word5;
        state.word180 = state.word125 ^ state.word180;
        state.word144 = state.word125 ^ state.word144;
        state.word144 = state.word97 & state.word144;
        state.word125 = state.word51 & ~state.word114;
        state.word125 = state.word114 ^ state.word125;
        state.word70 = state.word51 & state.word114;
        state.word70 = state.word18 ^ state.word70;
        state.word138 = state.word114 ^ state.word138;
        state.word157 = state.word114 ^ state.word51;
        state.word88 = state.word51 & state.word5;
        state.word88 = state.word56 ^ state.word88;
        // word87 = word56 ^ word5 serves word43, word92 and word179 before being reused for word21
        // & ~word5.
        state.word87 = state.word56 ^ state.word5;
        state.word43 = state.word51 & state.word87;
        state.word43 = state.word56 ^ state.word43;
        state.word92 = state.word87 ^ state.word51;
        state.word179 = state.word87 ^ state.word179;
        state.word87 = state.word21 & ~state.word5;
        state.word147 = state.word87 ^ state.word147;
        state.word69 = state.word5 ^ state.word84;
        // word99 still holds word93 | word132, so clearing word132 reduces it to word93 & ~word132
        // before it forces word36.
        state.word99 = state.word99 & ~state.word132;
        state.word36 = state.word36 | state.word99;
        state.word36 = state.word133 ^ state.word36;
        state.word36 = state.word36 & ~state.word187;
        state.word133 = state.word108 & ~state.word132;
        state.word133 = state.word132 ^ state.word133;
        state.word153 = state.word133 ^ state.word153;
        state.word36 = state.word153 ^ state.word36;
        state.word36 = state.word36 & ~state.word140;
        state.word36 = state.word158 ^ state.word36;
        state.word115 = state.word36 ^ state.word115;
        // word89 is paired with word115. word153 and word118 both hold word115 | word89, while
        // word133 and word109 both hold word89 & ~word115.
        state.word36 = state.word89 & ~state.word115;
        state.word158 = state.word89 ^ state.word115;
        state.word153 = state.word115 | state.word89;
        state.word133 = state.word89 & ~state.word115;
        state.word118 = state.word115 | state.word89;
        state.word109 = state.word89 & ~state.word115;
        // (word89 & ~word115) ^ word89 reduces to word89 & word115. It is then masked by word112
        // and cleared out of word134.
        state.word35 = state.word89 & ~state.word115;
        state.word35 = state.word89 ^ state.word35;
        state.word35 = state.word35 & state.word112;
        state.word35 = state.word134 & ~state.word35;
        // word78 combines incoming word78 with word27 through word132, and it joins word73 before
        // word29 absorbs the result.
        state.word78 = state.word132 & ~state.word78;
        state.word78 = state.word27 ^ state.word78;
        state.word73 = state.word78 ^ state.word73;
        state.word73 = state.word73 | state.word38;
        state.word73 = state.word156 ^ state.word73;
        state.word29 = state.word73 ^ state.word29;
        // word71 still holds word7 | word37. Bits where word29 is set drop it, the result is XORed
        // with word37 and forced where word45 is set.
        state.word73 = state.word71 & ~state.word29;
        state.word73 = state.word37 ^ state.word73;
        state.word73 = state.word45 | state.word73;
        // (word172 & ~word29) ^ word172 reduces to word172 & word29, where word172 is word7 &
        // ~word37.
        state.word156 = state.word172 & ~state.word29;
        state.word156 = state.word172 ^ state.word156;
        state.word78 = state.word156 & ~state.word45;
        state.word182 = state.word182 & state.word29;
        state.word182 = state.word98 ^ state.word182;
        state.word182 = state.word37 & state.word182;
        state.word27 = state.word29 | state.word71;
        state.word27 = state.word7 ^ state.word27;
        state.word27 = state.word45 & ~state.word27;
        state.word130 = state.word29 & ~state.word130;
        state.word130 = state.word137 ^ state.word130;
        state.word137 = state.word101 & ~state.word29;
        // (word29 | word37) ^ word37 reduces to word29 & ~word37. Both word78 and word148 absorb
        // it, with word53 selecting for word148.
        state.word151 = state.word29 | state.word37;
        state.word151 = state.word37 ^ state.word151;
        state.word78 = state.word151 ^ state.word78;
        state.word148 = state.word151 ^ state.word148;
        state.word148 = state.word53 & ~state.word148;
        state.word148 = state.word78 ^ state.word148;
        state.word151 = state.word151 & ~state.word45;
        // word78 = word29 | word7 is reused by three gates that each keep word45 & ~word78. Each
        // copy is then paired with a different partner.
        state.word78 = state.word29 | state.word7;
        state.word110 = state.word45 & ~state.word78;
        state.word110 = state.word101 ^ state.word110;
        state.word110 = state.word53 & state.word110;
        state.word13 = state.word45 & ~state.word78;
        state.word13 = state.word137 ^ state.word13;
        state.word110 = state.word13 ^ state.word110;
        state.word78 = state.word45 & ~state.word78;
        state.word78 = state.word37 ^ state.word78;
        state.word78 = state.word53 & ~state.word78;
        state.word68 = state.word29 | state.word68;
        state.word68 = state.word71 ^ state.word68;
        state.word127 = state.word68 ^ state.word127;
        state.word78 = state.word127 ^ state.word78;
        state.word127 = state.word175 ^ state.word29;
        state.word151 = state.word127 ^ state.word151;
        state.word184 = state.word184 & ~state.word29;
        state.word184 = state.word98 ^ state.word184;
        state.word184 = state.word37 & ~state.word184;
        state.word98 = state.word94 & ~state.word29;
        state.word98 = state.word172 ^ state.word98;
        state.word102 = state.word98 ^ state.word102;
        state.word102 = state.word53 & state.word102;
        state.word73 = state.word98 ^ state.word73;
        state.word94 = state.word94 & ~state.word29;
        state.word94 = state.word45 & ~state.word94;
        state.word94 = state.word127 ^ state.word94;
        // word69 is read here with the word5 ^ word84 value set earlier, then overwritten with
        // word45 | word29.
        state.word111 = state.word29 & state.word111;
        state.word111 = state.word69 ^ state.word111;
        state.word69 = state.word45 | state.word29;
        state.word102 = state.word69 ^ state.word102;
        state.word57 = state.word29 | state.word57;
        state.word57 = state.word87 ^ state.word57;
        state.word57 = state.word37 & state.word57;
        state.word57 = state.word111 ^ state.word57;
        state.word87 = state.word29 & state.word87;
        state.word87 = state.word72 ^ state.word87;
        state.word87 = state.word37 & ~state.word87;
        state.word87 = state.word130 ^ state.word87;
        state.word130 = state.word172 & ~state.word29;
        state.word130 = state.word175 ^ state.word130;
        state.word130 = state.word130 & ~state.word45;
        state.word130 = state.word156 ^ state.word130;
        state.word130 = state.word53 & ~state.word130;
        state.word147 = state.word29 & state.word147;
        state.word147 = state.word154 ^ state.word147;
        state.word184 = state.word147 ^ state.word184;
        state.word104 = state.word29 & ~state.word104;
        state.word104 = state.word139 ^ state.word104;
        state.word182 = state.word104 ^ state.word182;
        state.word104 = state.word71 & ~state.word29;
        state.word104 = state.word101 ^ state.word104;
        state.word104 = state.word104 & ~state.word45;
        state.word104 = state.word127 ^ state.word104;
        state.word130 = state.word104 ^ state.word130;
        state.word175 = state.word29 | state.word175;
        state.word175 = state.word71 ^ state.word175;
        state.word27 = state.word175 ^ state.word27;
        state.word27 = state.word53 & ~state.word27;
        state.word27 = state.word151 ^ state.word27;
        // (word7 & ~word29) ^ word7 reduces to word7 & word29, which then passes through word45
        // and word53 masks into word151.
        state.word151 = state.word7 & ~state.word29;
        state.word151 = state.word7 ^ state.word151;
        state.word151 = state.word151 & ~state.word45;
        state.word151 = state.word29 ^ state.word151;
        state.word151 = state.word53 & state.word151;
        state.word151 = state.word73 ^ state.word151;
        // word172 is last narrowed to word7 & ~word37 & ~word29 & word45. The word53 mask then
        // clears it before the XOR with word94.
        state.word172 = state.word172 & ~state.word29;
        state.word172 = state.word172 & state.word45;
        state.word172 = state.word53 & ~state.word172;
        state.word172 = state.word94 ^ state.word172;
        // word94 is reused as word108 & word93 & ~word132. Combined with word185 and word74, it
        // finishes word23.
        state.word94 = state.word93 & ~state.word132;
        state.word94 = state.word108 & state.word94;
        state.word185 = state.word94 ^ state.word185;
        state.word185 = state.word187 | state.word185;
        state.word185 = state.word99 ^ state.word185;
        state.word185 = state.word185 & ~state.word140;
        state.word74 = state.word94 ^ state.word74;
        state.word74 = state.word187 | state.word74;
        state.word74 = state.word85 ^ state.word74;
        state.word185 = state.word74 ^ state.word185;
        state.word23 = state.word185 ^ state.word23;
        // word91 still holds word154 ^ word5 from before word5's second update, so this last gate
        // uses that older value.
        state.word91 = state.word33 & ~state.word91;
    }
}
