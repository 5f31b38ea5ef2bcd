/*
 * Rewrites named words of one CipherState in a fixed straight-line order, using only AND, AND-NOT,
 * OR and XOR with no branches or loops, so every call runs the same steps whatever the word values
 * are. The constructors only store the state reference, and all the work happens in permute, which
 * needs a non-null state. The body runs as a chain of stages. In each stage a word such as w42,
 * w38, w55, w61, w117 or w26 is updated by XOR, then serves as the mask or selector for the lines
 * that follow. Its result then feeds the next stage.
 */
package unnamed;

/**
 * Applies one fixed round of bitwise mixing to the words of a shared CipherState. The instance
 * holds no data of its own, so every effect of permute lands in the state object it was given.
 */
final class CipherStatePermutation implements Permutation
{
	/**
	 * Within this class only the package-visible constructor calls this one, so it is the only
	 * place m_state is assigned. The reference is stored without a check, so a null state is
	 * accepted here and fails with a NullPointerException only when permute first reads a word.
	 */
	private CipherStatePermutation(CipherState state)
	{
		m_state = state;
	}

	/**
	 * Forwards to the private constructor and keeps nothing else, so an instance built here holds
	 * exactly the state reference it was given.
	 */
	CipherStatePermutation(CipherState state, byte unused)
	{
		this(state);
	}

	// Mixes the shared state words with a fixed sequence of bitwise operations; the arrays are not read or written.
	@Override
	public final void permute(byte[] input, byte[] output)
	{
		// Each line reads the words as they stand at that moment. Many words are read first and
		// overwritten later. For example, w81 is read here and only replaced further down, so
		// moving any line up or down changes the result. Because words such as w83 feed back into
		// themselves, calling permute twice on the same state does not undo the first call or
		// repeat its output.
		m_state.w83 = m_state.w81 ^ m_state.w83;
		// Every operation in the method is bitwise, so bit i of any result depends only on bit i
		// of the words it reads. A four-bit trace therefore shows the per-bit behaviour at any
		// word width. Here a & ~b keeps the bits of a that b lacks: w164 = 1100 and w83 = 1010
		// give 0100.
		m_state.w83 = m_state.w164 & ~m_state.w83;
		m_state.w83 = m_state.w140 ^ m_state.w83;
		// w31 takes in the three-step result just built in w83. With w63 and w39 it then becomes
		// one of the three inputs from which most words up to the w145 update are derived.
		m_state.w31 = m_state.w83 ^ m_state.w31;
		// w83 is overwritten only after w31 has absorbed its previous value, so this line must
		// stay below the XOR into w31.
		m_state.w83 = m_state.w15 | m_state.w31;
		// The old w140 was consumed by the third step above, so reusing the name here loses
		// nothing later lines read. The new value is combined with w153 two lines down.
		m_state.w140 = m_state.w63 | m_state.w31;
		m_state.w81 = m_state.w31 & m_state.w63;
		m_state.w18 = m_state.w39 & m_state.w81;
		m_state.w155 = m_state.w63 ^ m_state.w31;
		m_state.w153 = m_state.w39 & ~m_state.w155;
		m_state.w153 = m_state.w140 ^ m_state.w153;
		m_state.w48 = m_state.w39 & m_state.w155;
		m_state.w48 = m_state.w155 ^ m_state.w48;
		m_state.w160 = m_state.w39 & ~m_state.w155;
		m_state.w95 = m_state.w155 ^ m_state.w39;
		// w58 here and w183 further down both start as w39 & ~w31, and w178, w140 and w155 each
		// start from w39 & w31. Each copy gets a different follow-up, so the same term is
		// recomputed rather than shared.
		m_state.w58 = m_state.w39 & ~m_state.w31;
		m_state.w178 = m_state.w39 & m_state.w31;
		m_state.w178 = m_state.w140 ^ m_state.w178;
		// This second assignment to w140 comes after w178 has used the OR value above. XORed with
		// w81 = w31 & w63, the result has a 1 exactly where one of those two ANDs holds but not
		// both.
		m_state.w140 = m_state.w39 & m_state.w31;
		m_state.w140 = m_state.w81 ^ m_state.w140;
		// w81 is reused for w31 & w15 only after its earlier conjunction was consumed by w18 and
		// by the w140 step just above.
		m_state.w81 = m_state.w31 & m_state.w15;
		m_state.w179 = m_state.w63 & ~m_state.w31;
		m_state.w180 = m_state.w39 & ~m_state.w179;
		// Since w179 is w63 & ~w31, OR-ing w31 back in gives w63 | w31. For example, w63 = 0110
		// and w31 = 0011 give w179 = 0100 and w181 = 0111.
		m_state.w181 = m_state.w179 | m_state.w31;
		m_state.w182 = m_state.w39 & m_state.w181;
		m_state.w182 = m_state.w179 ^ m_state.w182;
		m_state.w147 = m_state.w181 ^ m_state.w147;
		m_state.w181 = m_state.w39 & m_state.w181;
		m_state.w181 = m_state.w155 ^ m_state.w181;
		// w179 has not changed since it was set, so this equals the value w180 still holds. The
		// two words stay equal until w180 is XORed with w185 a few lines down.
		m_state.w179 = m_state.w39 & ~m_state.w179;
		m_state.w155 = m_state.w39 & m_state.w31;
		m_state.w155 = m_state.w63 ^ m_state.w155;
		m_state.w183 = m_state.w39 & ~m_state.w31;
		m_state.w184 = m_state.w31 & ~m_state.w63;
		// With w184 = w31 & ~w63, the term w31 & ~w184 reduces to w31 & w63. For w31 = 0011 and
		// w63 = 0110, w184 is 0001 and the result is 0010.
		m_state.w185 = m_state.w31 & ~m_state.w184;
		m_state.w180 = m_state.w185 ^ m_state.w180;
		// w85 absorbs w185 while w185 still equals w31 & w63. The next line overwrites w185, so
		// this XOR must come first.
		m_state.w85 = m_state.w185 ^ m_state.w85;
		m_state.w185 = m_state.w39 & ~m_state.w184;
		m_state.w185 = m_state.w184 ^ m_state.w185;
		m_state.w183 = m_state.w184 ^ m_state.w183;
		m_state.w186 = m_state.w39 & ~m_state.w184;
		m_state.w186 = m_state.w31 ^ m_state.w186;
		m_state.w187 = m_state.w184 ^ m_state.w39;
		// A new group starts here. w145 absorbs w24, and the next lines fold it through w149, w62,
		// w40 and w170 into w188, which is XORed into w107 and then passed on to w37.
		m_state.w145 = m_state.w24 ^ m_state.w145;
		m_state.w188 = m_state.w145 & m_state.w149;
		m_state.w188 = m_state.w62 ^ m_state.w188;
		// The nesting alternates masking with XOR, so w188 ends up as a mix of w62, w170 and the
		// w145 & w149 term, gated by w40 on each bit.
		m_state.w188 = m_state.w40 & ~m_state.w188;
		m_state.w188 = m_state.w170 ^ m_state.w188;
		m_state.w107 = m_state.w188 ^ m_state.w107;
		m_state.w37 = m_state.w107 ^ m_state.w37;
		m_state.w120 = m_state.w145 ^ m_state.w120;
		m_state.w120 = m_state.w40 & ~m_state.w120;
		m_state.w120 = m_state.w77 ^ m_state.w120;
		// a & ~w32 drops every bit set in w32: w120 = 1011 and w32 = 0110 keep 1001. w32 itself is
		// replaced much later, when w183 is XORed into it, so this mask uses its incoming value.
		m_state.w120 = m_state.w120 & ~m_state.w32;
		m_state.w25 = m_state.w145 ^ m_state.w25;
		m_state.w103 = m_state.w25 ^ m_state.w103;
		m_state.w120 = m_state.w103 ^ m_state.w120;
		m_state.w89 = m_state.w120 ^ m_state.w89;
		// w0 loses every bit set in w129 as it stands now. w129 is updated only later, from w57.
		// Meanwhile w0 masks w19 and is XORed into w71 before it is overwritten as scratch further
		// down.
		m_state.w0 = m_state.w0 & ~m_state.w129;
		m_state.w169 = m_state.w0 ^ m_state.w169;
		m_state.w109 = m_state.w169 ^ m_state.w109;
		m_state.w109 = m_state.w75 & ~m_state.w109;
		m_state.w109 = m_state.w16 ^ m_state.w109;
		// This is the first update of w42. It then acts as a selector: the following lines mostly
		// mask a word with w42, fold in a partner by XOR, mask again with w26, and sometimes OR
		// with w124.
		m_state.w42 = m_state.w109 ^ m_state.w42;
		m_state.w109 = m_state.w152 ^ m_state.w42;
		// w80 = w42 & ~w80 uses the incoming w80 as a mask and replaces it. w42 = 1110 and w80 =
		// 0101 give 1010, which w144 picks up a few lines down.
		m_state.w80 = m_state.w42 & ~m_state.w80;
		m_state.w141 = m_state.w42 & m_state.w141;
		m_state.w141 = m_state.w151 ^ m_state.w141;
		m_state.w141 = m_state.w26 & ~m_state.w141;
		// w151 is read by the XOR into w141 above before it is reused here, so the two w151
		// assignments must stay in this order.
		m_state.w151 = m_state.w42 & ~m_state.w34;
		m_state.w151 = m_state.w13 ^ m_state.w151;
		m_state.w151 = m_state.w26 & m_state.w151;
		m_state.w13 = m_state.w42 & m_state.w50;
		m_state.w13 = m_state.w59 ^ m_state.w13;
		m_state.w144 = m_state.w42 & m_state.w144;
		m_state.w144 = m_state.w26 & m_state.w144;
		m_state.w144 = m_state.w80 ^ m_state.w144;
		// OR with w124 forces every bit set in w124 to 1, whatever the masked value was. Steps
		// before the XOR of w183 into w124 use its incoming value, and steps after it use the
		// updated one.
		m_state.w144 = m_state.w124 | m_state.w144;
		m_state.w78 = m_state.w42 & m_state.w78;
		m_state.w78 = m_state.w138 ^ m_state.w78;
		m_state.w27 = m_state.w42 & m_state.w27;
		m_state.w27 = m_state.w26 & ~m_state.w27;
		m_state.w165 = m_state.w42 & ~m_state.w165;
		m_state.w165 = m_state.w152 ^ m_state.w165;
		m_state.w165 = m_state.w26 & ~m_state.w165;
		m_state.w165 = m_state.w78 ^ m_state.w165;
		m_state.w165 = m_state.w124 | m_state.w165;
		m_state.w52 = m_state.w42 & ~m_state.w52;
		m_state.w52 = m_state.w137 ^ m_state.w52;
		m_state.w141 = m_state.w52 ^ m_state.w141;
		m_state.w165 = m_state.w141 ^ m_state.w165;
		// w7 is updated from the w165 chain. It is then paired with w37 to form their AND, their
		// OR and both AND-NOT directions, which the w61 and w29 groups read later.
		m_state.w7 = m_state.w165 ^ m_state.w7;
		// w81 still holds w31 & w15 here, so this keeps the bits of w7 where that conjunction is
		// clear.
		m_state.w81 = m_state.w7 & ~m_state.w81;
		m_state.w165 = m_state.w7 & ~m_state.w37;
		m_state.w141 = m_state.w37 | m_state.w7;
		// (w37 | w7) & ~w37 reduces to w7 & ~w37, the value just stored in w165. With w7 = 1100
		// and w37 = 1010, both give 0100.
		m_state.w52 = m_state.w141 & ~m_state.w37;
		m_state.w137 = m_state.w7 & m_state.w37;
		m_state.w78 = m_state.w37 & ~m_state.w7;
		m_state.w79 = m_state.w42 & m_state.w79;
		m_state.w79 = m_state.w106 ^ m_state.w79;
		m_state.w151 = m_state.w79 ^ m_state.w151;
		m_state.w151 = m_state.w124 | m_state.w151;
		m_state.w110 = m_state.w42 & ~m_state.w110;
		m_state.w110 = m_state.w116 ^ m_state.w110;
		m_state.w110 = m_state.w26 & m_state.w110;
		m_state.w110 = m_state.w13 ^ m_state.w110;
		m_state.w151 = m_state.w110 ^ m_state.w151;
		// w47 absorbs the w151 chain and at once masks w85. w85 becomes the bits of w47 that the
		// old w85, which took in w185 earlier, did not have.
		m_state.w47 = m_state.w151 ^ m_state.w47;
		m_state.w85 = m_state.w47 & ~m_state.w85;
		m_state.w166 = m_state.w42 & m_state.w166;
		m_state.w166 = m_state.w35 ^ m_state.w166;
		m_state.w166 = m_state.w26 & m_state.w166;
		m_state.w166 = m_state.w109 ^ m_state.w166;
		m_state.w142 = m_state.w42 & ~m_state.w142;
		m_state.w142 = m_state.w118 ^ m_state.w142;
		m_state.w73 = m_state.w42 & ~m_state.w73;
		m_state.w73 = m_state.w69 ^ m_state.w73;
		m_state.w73 = m_state.w26 & ~m_state.w73;
		m_state.w73 = m_state.w142 ^ m_state.w73;
		m_state.w73 = m_state.w73 & ~m_state.w124;
		m_state.w73 = m_state.w166 ^ m_state.w73;
		// w161 is assigned only here, so every later mask by w161 in the w117 group sees this
		// value. w73 is then reused for w161 | w134.
		m_state.w161 = m_state.w73 ^ m_state.w161;
		m_state.w73 = m_state.w161 | m_state.w134;
		// w3 is masked with ~w42, the reverse of the w42 & x steps above, so it keeps only bits
		// where w42 is clear.
		m_state.w3 = m_state.w3 & ~m_state.w42;
		m_state.w3 = m_state.w138 ^ m_state.w3;
		m_state.w27 = m_state.w3 ^ m_state.w27;
		m_state.w144 = m_state.w27 ^ m_state.w144;
		m_state.w21 = m_state.w144 ^ m_state.w21;
		m_state.w19 = m_state.w19 & ~m_state.w0;
		m_state.w19 = m_state.w117 & ~m_state.w19;
		m_state.w19 = m_state.w131 ^ m_state.w19;
		m_state.w128 = m_state.w19 ^ m_state.w128;
		// This is the first update of w38. It becomes the main selector for the long block that
		// follows, where nearly every new word starts from w38 joined to another word by AND,
		// AND-NOT or OR.
		m_state.w38 = m_state.w128 ^ m_state.w38;
		m_state.w128 = m_state.w38 & ~m_state.w66;
		m_state.w128 = m_state.w43 ^ m_state.w128;
		m_state.w19 = m_state.w128 & ~m_state.w54;
		m_state.w128 = m_state.w54 | m_state.w128;
		m_state.w131 = m_state.w157 ^ m_state.w38;
		m_state.w144 = m_state.w131 & ~m_state.w54;
		m_state.w111 = m_state.w131 ^ m_state.w111;
		m_state.w27 = m_state.w125 ^ m_state.w38;
		m_state.w27 = m_state.w27 & ~m_state.w54;
		// Here and in the w104 step below, w38 is split by w164: one keeps the bits where w164 is
		// set and the other the bits where it is clear. The split is repeated later for w3 and
		// w131 with different partners.
		m_state.w3 = m_state.w38 & m_state.w164;
		m_state.w3 = m_state.w43 ^ m_state.w3;
		m_state.w88 = m_state.w88 | m_state.w38;
		m_state.w88 = m_state.w17 ^ m_state.w88;
		m_state.w143 = m_state.w38 | m_state.w143;
		m_state.w143 = m_state.w104 ^ m_state.w143;
		m_state.w143 = m_state.w132 | m_state.w143;
		m_state.w104 = m_state.w57 ^ m_state.w38;
		m_state.w100 = m_state.w104 ^ m_state.w100;
		m_state.w104 = m_state.w38 & ~m_state.w164;
		m_state.w104 = m_state.w157 ^ m_state.w104;
		m_state.w90 = m_state.w90 | m_state.w38;
		m_state.w90 = m_state.w96 ^ m_state.w90;
		m_state.w17 = m_state.w68 | m_state.w38;
		m_state.w17 = m_state.w132 | m_state.w17;
		m_state.w138 = m_state.w38 & m_state.w43;
		m_state.w166 = m_state.w138 & ~m_state.w54;
		m_state.w142 = m_state.w38 & m_state.w30;
		m_state.w142 = m_state.w30 ^ m_state.w142;
		m_state.w144 = m_state.w142 ^ m_state.w144;
		m_state.w142 = m_state.w38 & ~m_state.w91;
		m_state.w142 = m_state.w43 ^ m_state.w142;
		m_state.w19 = m_state.w142 ^ m_state.w19;
		m_state.w19 = m_state.w76 | m_state.w19;
		m_state.w146 = m_state.w38 & m_state.w146;
		m_state.w146 = m_state.w126 ^ m_state.w146;
		m_state.w142 = m_state.w133 & ~m_state.w38;
		m_state.w142 = m_state.w92 ^ m_state.w142;
		m_state.w142 = m_state.w142 & ~m_state.w132;
		m_state.w142 = m_state.w113 ^ m_state.w142;
		m_state.w142 = m_state.w56 & ~m_state.w142;
		m_state.w142 = m_state.w100 ^ m_state.w142;
		// w112 absorbs a chain masked by w132 and w56. The w73, w56, w182, w173, w142, w95 and
		// w148 chains further down are all masked by w112, so this update must stay above them.
		m_state.w112 = m_state.w142 ^ m_state.w112;
		m_state.w142 = m_state.w38 & m_state.w30;
		m_state.w142 = m_state.w142 & ~m_state.w54;
		m_state.w100 = m_state.w38 & ~m_state.w30;
		m_state.w100 = m_state.w43 ^ m_state.w100;
		m_state.w100 = m_state.w100 & ~m_state.w54;
		m_state.w100 = m_state.w104 ^ m_state.w100;
		m_state.w100 = m_state.w100 & ~m_state.w76;
		m_state.w100 = m_state.w3 ^ m_state.w100;
		m_state.w100 = m_state.w46 | m_state.w100;
		m_state.w3 = m_state.w38 & m_state.w126;
		m_state.w17 = m_state.w3 ^ m_state.w17;
		m_state.w17 = m_state.w56 & m_state.w17;
		m_state.w3 = m_state.w38 & ~m_state.w164;
		m_state.w3 = m_state.w139 ^ m_state.w3;
		m_state.w104 = m_state.w54 | m_state.w3;
		m_state.w142 = m_state.w3 ^ m_state.w142;
		m_state.w150 = m_state.w150 | m_state.w38;
		m_state.w150 = m_state.w87 ^ m_state.w150;
		m_state.w150 = m_state.w150 & ~m_state.w132;
		m_state.w150 = m_state.w88 ^ m_state.w150;
		m_state.w88 = m_state.w38 & m_state.w164;
		m_state.w88 = m_state.w139 ^ m_state.w88;
		m_state.w27 = m_state.w88 ^ m_state.w27;
		m_state.w27 = m_state.w76 | m_state.w27;
		m_state.w27 = m_state.w144 ^ m_state.w27;
		m_state.w27 = m_state.w27 | m_state.w46;
		m_state.w144 = m_state.w38 & m_state.w157;
		m_state.w144 = m_state.w139 ^ m_state.w144;
		m_state.w65 = m_state.w38 & m_state.w65;
		m_state.w65 = m_state.w70 ^ m_state.w65;
		m_state.w143 = m_state.w65 ^ m_state.w143;
		m_state.w65 = m_state.w38 & ~m_state.w139;
		m_state.w65 = m_state.w157 ^ m_state.w65;
		m_state.w148 = m_state.w65 ^ m_state.w148;
		m_state.w166 = m_state.w65 ^ m_state.w166;
		m_state.w166 = m_state.w166 & ~m_state.w76;
		m_state.w57 = m_state.w57 | m_state.w38;
		m_state.w57 = m_state.w70 ^ m_state.w57;
		m_state.w57 = m_state.w132 | m_state.w57;
		m_state.w57 = m_state.w90 ^ m_state.w57;
		m_state.w57 = m_state.w56 & m_state.w57;
		m_state.w57 = m_state.w143 ^ m_state.w57;
		// w51 takes the finished w57 value, after which w57 is free and is rebuilt from w38 & w30
		// on the next line.
		m_state.w51 = m_state.w57 ^ m_state.w51;
		m_state.w57 = m_state.w38 & m_state.w30;
		m_state.w57 = m_state.w91 ^ m_state.w57;
		// The line above reads w91 as its XOR partner before this overwrite, so the order fixes
		// which w91 the new w57 absorbs.
		m_state.w91 = m_state.w54 & ~m_state.w57;
		m_state.w91 = m_state.w65 ^ m_state.w91;
		m_state.w91 = m_state.w91 & ~m_state.w76;
		m_state.w91 = m_state.w142 ^ m_state.w91;
		m_state.w91 = m_state.w46 | m_state.w91;
		m_state.w57 = m_state.w54 | m_state.w57;
		m_state.w57 = m_state.w138 ^ m_state.w57;
		m_state.w57 = m_state.w76 | m_state.w57;
		m_state.w57 = m_state.w148 ^ m_state.w57;
		m_state.w57 = m_state.w57 & ~m_state.w46;
		m_state.w148 = m_state.w38 & ~m_state.w66;
		m_state.w148 = m_state.w54 | m_state.w148;
		m_state.w148 = m_state.w144 ^ m_state.w148;
		m_state.w19 = m_state.w148 ^ m_state.w19;
		m_state.w100 = m_state.w19 ^ m_state.w100;
		// w9 absorbs the w100 result. The next lines rebuild w100, w19, w148, w138 and w142 from
		// w9 and w134, and w89 then masks the result.
		m_state.w9 = m_state.w100 ^ m_state.w9;
		m_state.w100 = m_state.w9 ^ m_state.w134;
		m_state.w19 = m_state.w100 & ~m_state.w63;
		m_state.w148 = m_state.w134 & ~m_state.w9;
		m_state.w144 = m_state.w148 & m_state.w63;
		// This is the same value as w148 on the line above. w148 is read with w63 just below,
		// while w138 is later XORed with w115, so each copy is needed.
		m_state.w138 = m_state.w134 & ~m_state.w9;
		m_state.w142 = m_state.w134 & m_state.w9;
		// (w134 & w9) ^ w9 equals w9 & ~w134. With w9 = 1010 and w134 = 0110, the AND is 0010 and
		// the XOR gives 1000.
		m_state.w142 = m_state.w9 ^ m_state.w142;
		m_state.w19 = m_state.w142 ^ m_state.w19;
		m_state.w19 = m_state.w89 & ~m_state.w19;
		m_state.w133 = m_state.w38 & ~m_state.w133;
		m_state.w133 = m_state.w126 ^ m_state.w133;
		m_state.w133 = m_state.w132 | m_state.w133;
		m_state.w133 = m_state.w146 ^ m_state.w133;
		m_state.w133 = m_state.w56 & ~m_state.w133;
		m_state.w133 = m_state.w150 ^ m_state.w133;
		// w55 is updated and becomes the selector that finishes the words the top block derived
		// from w31, w39 and w63. Several of those words, such as w153, w160 and w48, are read only
		// here.
		m_state.w55 = m_state.w133 ^ m_state.w55;
		// w140 still holds the XOR of w81 with w39 & w31 from the top block. ANDing with w55 keeps
		// those bits only where w55 is set.
		m_state.w140 = m_state.w140 & m_state.w55;
		m_state.w140 = m_state.w153 ^ m_state.w140;
		m_state.w140 = m_state.w47 & ~m_state.w140;
		m_state.w179 = m_state.w55 | m_state.w179;
		m_state.w179 = m_state.w153 ^ m_state.w179;
		m_state.w85 = m_state.w179 ^ m_state.w85;
		m_state.w58 = m_state.w58 & ~m_state.w55;
		m_state.w58 = m_state.w147 ^ m_state.w58;
		m_state.w58 = m_state.w47 & m_state.w58;
		m_state.w179 = m_state.w180 & m_state.w55;
		m_state.w179 = m_state.w160 ^ m_state.w179;
		m_state.w140 = m_state.w179 ^ m_state.w140;
		m_state.w140 = m_state.w89 & ~m_state.w140;
		m_state.w140 = m_state.w85 ^ m_state.w140;
		m_state.w86 = m_state.w140 ^ m_state.w86;
		m_state.w140 = m_state.w55 & m_state.w147;
		m_state.w140 = m_state.w63 ^ m_state.w140;
		m_state.w187 = m_state.w55 & ~m_state.w187;
		m_state.w187 = m_state.w8 ^ m_state.w187;
		m_state.w187 = m_state.w47 & ~m_state.w187;
		m_state.w184 = m_state.w184 & m_state.w55;
		m_state.w184 = m_state.w182 ^ m_state.w184;
		m_state.w184 = m_state.w47 & ~m_state.w184;
		m_state.w184 = m_state.w140 ^ m_state.w184;
		m_state.w140 = m_state.w183 & m_state.w55;
		m_state.w140 = m_state.w185 ^ m_state.w140;
		m_state.w140 = m_state.w47 & m_state.w140;
		m_state.w185 = m_state.w55 | m_state.w63;
		m_state.w185 = m_state.w95 ^ m_state.w185;
		m_state.w182 = m_state.w55 & ~m_state.w95;
		m_state.w182 = m_state.w155 ^ m_state.w182;
		m_state.w182 = m_state.w47 & m_state.w182;
		m_state.w182 = m_state.w185 ^ m_state.w182;
		m_state.w186 = m_state.w186 & ~m_state.w55;
		m_state.w186 = m_state.w147 ^ m_state.w186;
		m_state.w180 = m_state.w55 & ~m_state.w180;
		m_state.w180 = m_state.w63 ^ m_state.w180;
		m_state.w187 = m_state.w180 ^ m_state.w187;
		m_state.w187 = m_state.w89 & ~m_state.w187;
		m_state.w187 = m_state.w182 ^ m_state.w187;
		// w187 is XORed with w56 as it stands now. w56 is rebuilt later from w163, so moving this
		// line down would mix in a different value.
		m_state.w187 = m_state.w187 ^ m_state.w56;
		m_state.w178 = m_state.w55 & ~m_state.w178;
		m_state.w178 = m_state.w95 ^ m_state.w178;
		m_state.w58 = m_state.w178 ^ m_state.w58;
		m_state.w18 = m_state.w18 & m_state.w55;
		m_state.w18 = m_state.w48 ^ m_state.w18;
		m_state.w140 = m_state.w18 ^ m_state.w140;
		m_state.w140 = m_state.w89 & ~m_state.w140;
		m_state.w140 = m_state.w184 ^ m_state.w140;
		m_state.w10 = m_state.w140 ^ m_state.w10;
		m_state.w183 = m_state.w183 & m_state.w55;
		m_state.w183 = m_state.w181 ^ m_state.w183;
		m_state.w183 = m_state.w47 & ~m_state.w183;
		m_state.w183 = m_state.w186 ^ m_state.w183;
		m_state.w183 = m_state.w89 & m_state.w183;
		m_state.w183 = m_state.w58 ^ m_state.w183;
		// w124 changes only here. Its earlier uses as OR or AND-NOT mask in the w42 group saw the
		// incoming value, and the uses in the w26 group at the end see this one.
		m_state.w124 = m_state.w183 ^ m_state.w124;
		m_state.w96 = m_state.w38 & ~m_state.w96;
		m_state.w96 = m_state.w68 ^ m_state.w96;
		m_state.w96 = m_state.w96 & ~m_state.w132;
		m_state.w68 = m_state.w38 & ~m_state.w30;
		m_state.w68 = m_state.w139 ^ m_state.w68;
		m_state.w68 = m_state.w68 & m_state.w54;
		m_state.w68 = m_state.w131 ^ m_state.w68;
		m_state.w131 = m_state.w38 & ~m_state.w164;
		m_state.w131 = m_state.w125 ^ m_state.w131;
		m_state.w104 = m_state.w131 ^ m_state.w104;
		m_state.w166 = m_state.w104 ^ m_state.w166;
		m_state.w57 = m_state.w166 ^ m_state.w57;
		// w129 changes here, after w0 was masked by its incoming value near the top. The later
		// steps that mask w1, w72, w168, w74, w93, w119, w173 and w171 with w129 all see this new
		// value.
		m_state.w129 = m_state.w57 ^ m_state.w129;
		m_state.w125 = m_state.w38 & m_state.w125;
		m_state.w125 = m_state.w30 ^ m_state.w125;
		m_state.w125 = m_state.w54 | m_state.w125;
		m_state.w125 = m_state.w3 ^ m_state.w125;
		m_state.w125 = m_state.w125 & ~m_state.w76;
		m_state.w125 = m_state.w68 ^ m_state.w125;
		m_state.w91 = m_state.w125 ^ m_state.w91;
		m_state.w121 = m_state.w91 ^ m_state.w121;
		m_state.w91 = m_state.w121 | m_state.w33;
		m_state.w125 = m_state.w154 & ~m_state.w121;
		m_state.w66 = m_state.w38 & ~m_state.w66;
		m_state.w66 = m_state.w127 ^ m_state.w66;
		m_state.w128 = m_state.w66 ^ m_state.w128;
		m_state.w128 = m_state.w76 | m_state.w128;
		m_state.w128 = m_state.w111 ^ m_state.w128;
		m_state.w27 = m_state.w128 ^ m_state.w27;
		// w61 is updated and combined with w7, w37, w31 and w15 to rebuild many words. Several of
		// them, such as w139 and w127, are read only after this point, by the w23 group.
		m_state.w61 = m_state.w27 ^ m_state.w61;
		m_state.w27 = m_state.w61 & ~m_state.w7;
		m_state.w128 = m_state.w61 & m_state.w7;
		m_state.w128 = m_state.w37 ^ m_state.w128;
		m_state.w111 = m_state.w61 & m_state.w137;
		// w61 & w7 is stored separately in w128, w66, w48 and w185. Each copy is then combined
		// with a different partner, so they cannot share one word.
		m_state.w66 = m_state.w61 & m_state.w7;
		m_state.w66 = m_state.w141 ^ m_state.w66;
		m_state.w127 = m_state.w31 & ~m_state.w61;
		m_state.w68 = m_state.w61 & ~m_state.w15;
		m_state.w3 = m_state.w61 & m_state.w78;
		m_state.w3 = m_state.w137 ^ m_state.w3;
		m_state.w57 = m_state.w61 & ~m_state.w7;
		m_state.w57 = m_state.w137 ^ m_state.w57;
		m_state.w166 = m_state.w61 & ~m_state.w37;
		m_state.w166 = m_state.w141 ^ m_state.w166;
		m_state.w104 = m_state.w52 ^ m_state.w61;
		m_state.w131 = m_state.w61 | m_state.w31;
		// (w61 | w31) & ~w31 reduces to w61 & ~w31, which w180 also computes further down before
		// its extra mask by w15.
		m_state.w139 = m_state.w131 & ~m_state.w31;
		m_state.w183 = m_state.w15 | m_state.w131;
		m_state.w58 = m_state.w131 & ~m_state.w15;
		m_state.w186 = m_state.w61 & m_state.w31;
		// w31 & ~(w61 & w31) reduces to w31 & ~w61, the value already in w127. With w31 = 0110 and
		// w61 = 0011, w186 is 0010 and the result is 0100.
		m_state.w181 = m_state.w31 & ~m_state.w186;
		m_state.w140 = m_state.w181 & ~m_state.w15;
		m_state.w184 = m_state.w15 | m_state.w181;
		m_state.w18 = m_state.w141 ^ m_state.w61;
		m_state.w48 = m_state.w61 & m_state.w7;
		m_state.w178 = m_state.w61 ^ m_state.w31;
		m_state.w95 = m_state.w61 & ~m_state.w137;
		m_state.w95 = m_state.w7 ^ m_state.w95;
		m_state.w52 = m_state.w61 & ~m_state.w52;
		m_state.w52 = m_state.w37 ^ m_state.w52;
		m_state.w182 = m_state.w61 & m_state.w78;
		m_state.w182 = m_state.w7 ^ m_state.w182;
		m_state.w180 = m_state.w61 & ~m_state.w31;
		m_state.w180 = m_state.w180 & ~m_state.w15;
		m_state.w147 = m_state.w61 & m_state.w165;
		m_state.w147 = m_state.w137 ^ m_state.w147;
		m_state.w185 = m_state.w61 & m_state.w7;
		m_state.w185 = m_state.w137 ^ m_state.w185;
		m_state.w137 = m_state.w38 & ~m_state.w30;
		m_state.w137 = m_state.w113 ^ m_state.w137;
		m_state.w96 = m_state.w137 ^ m_state.w96;
		m_state.w17 = m_state.w96 ^ m_state.w17;
		// w29 is updated and masks the following group, mostly in the form x & ~w29, which keeps
		// the bits of x where w29 is clear. w53 and w45 then mask a second time.
		m_state.w29 = m_state.w17 ^ m_state.w29;
		m_state.w17 = m_state.w29 & ~m_state.w7;
		m_state.w17 = m_state.w128 ^ m_state.w17;
		m_state.w182 = m_state.w182 & ~m_state.w29;
		m_state.w182 = m_state.w18 ^ m_state.w182;
		m_state.w18 = m_state.w111 & ~m_state.w29;
		m_state.w18 = m_state.w37 ^ m_state.w18;
		// w53 and w45 are never assigned in this method, so every mask by them uses the value the
		// state carried in. This result is combined with w111 a few dozen lines down.
		m_state.w18 = m_state.w18 & ~m_state.w53;
		m_state.w147 = m_state.w147 & ~m_state.w29;
		m_state.w147 = m_state.w48 ^ m_state.w147;
		m_state.w141 = m_state.w141 | m_state.w29;
		m_state.w141 = m_state.w66 ^ m_state.w141;
		m_state.w141 = m_state.w141 & ~m_state.w53;
		m_state.w66 = m_state.w185 & ~m_state.w29;
		m_state.w66 = m_state.w78 ^ m_state.w66;
		m_state.w66 = m_state.w66 & ~m_state.w53;
		m_state.w78 = m_state.w165 & ~m_state.w29;
		m_state.w78 = m_state.w185 ^ m_state.w78;
		m_state.w78 = m_state.w78 & ~m_state.w53;
		m_state.w78 = m_state.w147 ^ m_state.w78;
		m_state.w78 = m_state.w45 & ~m_state.w78;
		m_state.w147 = m_state.w29 & ~m_state.w7;
		m_state.w147 = m_state.w165 ^ m_state.w147;
		m_state.w165 = m_state.w3 & ~m_state.w29;
		m_state.w165 = m_state.w52 ^ m_state.w165;
		m_state.w66 = m_state.w165 ^ m_state.w66;
		m_state.w66 = m_state.w45 & ~m_state.w66;
		m_state.w165 = m_state.w21 & ~m_state.w29;
		m_state.w52 = m_state.w29 | m_state.w104;
		m_state.w52 = m_state.w52 & ~m_state.w53;
		m_state.w166 = m_state.w166 | m_state.w29;
		m_state.w166 = m_state.w57 ^ m_state.w166;
		m_state.w166 = m_state.w53 | m_state.w166;
		m_state.w166 = m_state.w17 ^ m_state.w166;
		m_state.w78 = m_state.w166 ^ m_state.w78;
		// w2 absorbs the w78 chain, after which w78 is free and is rebuilt from w29 & w27 on the
		// next line.
		m_state.w2 = m_state.w78 ^ m_state.w2;
		m_state.w78 = m_state.w29 & m_state.w27;
		m_state.w78 = m_state.w78 & ~m_state.w53;
		m_state.w78 = m_state.w147 ^ m_state.w78;
		m_state.w78 = m_state.w45 & ~m_state.w78;
		m_state.w147 = m_state.w95 & ~m_state.w29;
		m_state.w147 = m_state.w128 ^ m_state.w147;
		m_state.w52 = m_state.w147 ^ m_state.w52;
		m_state.w66 = m_state.w52 ^ m_state.w66;
		m_state.w159 = m_state.w66 ^ m_state.w159;
		m_state.w111 = m_state.w29 & ~m_state.w111;
		m_state.w111 = m_state.w95 ^ m_state.w111;
		m_state.w18 = m_state.w111 ^ m_state.w18;
		m_state.w104 = m_state.w29 & ~m_state.w104;
		m_state.w104 = m_state.w128 ^ m_state.w104;
		m_state.w141 = m_state.w104 ^ m_state.w141;
		m_state.w141 = m_state.w45 & ~m_state.w141;
		m_state.w141 = m_state.w18 ^ m_state.w141;
		m_state.w4 = m_state.w141 ^ m_state.w4;
		m_state.w27 = m_state.w29 & m_state.w27;
		m_state.w27 = m_state.w3 ^ m_state.w27;
		m_state.w27 = m_state.w53 | m_state.w27;
		m_state.w27 = m_state.w182 ^ m_state.w27;
		m_state.w78 = m_state.w27 ^ m_state.w78;
		// w22 is updated and paired with w187 for the words that follow. w14 later rebuilds most
		// of them.
		m_state.w22 = m_state.w78 ^ m_state.w22;
		m_state.w78 = m_state.w187 | m_state.w22;
		m_state.w27 = m_state.w187 ^ m_state.w22;
		m_state.w182 = m_state.w187 & ~m_state.w22;
		// (w187 & ~w22) | w22 reduces to w187 | w22, the same value as w78 three lines up. With
		// w187 = 1100 and w22 = 1010, w182 is 0100 and w3 is 1110.
		m_state.w3 = m_state.w182 | m_state.w22;
		m_state.w141 = m_state.w22 & ~m_state.w187;
		// w22 & ~(w22 & ~w187) reduces to w22 & w187, so w18 and w104 on the next line hold equal
		// values. With the same example, both are 1000.
		m_state.w18 = m_state.w22 & ~m_state.w141;
		m_state.w104 = m_state.w22 & m_state.w187;
		m_state.w71 = m_state.w0 ^ m_state.w71;
		m_state.w114 = m_state.w71 ^ m_state.w114;
		m_state.w114 = m_state.w117 & ~m_state.w114;
		m_state.w114 = m_state.w94 ^ m_state.w114;
		m_state.w102 = m_state.w114 ^ m_state.w102;
		// w44 is updated and split against w132 and w122. The w36 and w108 masks then gate each
		// part before it flows into w162, w23 and w117.
		m_state.w44 = m_state.w102 ^ m_state.w44;
		m_state.w102 = m_state.w44 & ~m_state.w132;
		m_state.w114 = m_state.w102 & ~m_state.w122;
		// This repeats the line above on the same w102, so w114 and w102 start equal. w102 is
		// XORed with w94 next, while w114 waits for a later XOR, so the copies diverge.
		m_state.w102 = m_state.w102 & ~m_state.w122;
		m_state.w94 = m_state.w132 | m_state.w44;
		m_state.w71 = m_state.w122 | m_state.w94;
		// (w122 | w94) ^ w94 reduces to w122 & ~w94. With w122 = 0011 and w94 = 0101, the OR is
		// 0111 and the XOR gives 0010.
		m_state.w71 = m_state.w94 ^ m_state.w71;
		m_state.w82 = m_state.w71 ^ m_state.w82;
		m_state.w82 = m_state.w36 | m_state.w82;
		m_state.w71 = m_state.w94 & ~m_state.w132;
		m_state.w71 = m_state.w122 | m_state.w71;
		m_state.w102 = m_state.w94 ^ m_state.w102;
		m_state.w102 = m_state.w56 & ~m_state.w102;
		m_state.w102 = m_state.w132 ^ m_state.w102;
		m_state.w162 = m_state.w102 ^ m_state.w162;
		m_state.w162 = m_state.w108 | m_state.w162;
		m_state.w102 = m_state.w132 & ~m_state.w44;
		m_state.w99 = m_state.w102 ^ m_state.w99;
		m_state.w99 = m_state.w56 & m_state.w99;
		m_state.w82 = m_state.w99 ^ m_state.w82;
		m_state.w82 = m_state.w82 & ~m_state.w108;
		m_state.w99 = m_state.w102 & ~m_state.w122;
		m_state.w99 = m_state.w99 & ~m_state.w56;
		m_state.w99 = m_state.w36 | m_state.w99;
		m_state.w102 = m_state.w102 & ~m_state.w122;
		m_state.w102 = m_state.w94 ^ m_state.w102;
		m_state.w101 = m_state.w102 ^ m_state.w101;
		m_state.w101 = m_state.w36 | m_state.w101;
		m_state.w102 = m_state.w44 ^ m_state.w132;
		// From here w0 holds a fresh value built from w122, w102 and w94, which w128 and later w71
		// read. Its earlier role as a mask is finished.
		m_state.w0 = m_state.w122 | m_state.w102;
		m_state.w0 = m_state.w94 ^ m_state.w0;
		m_state.w128 = m_state.w56 & ~m_state.w0;
		m_state.w114 = m_state.w102 ^ m_state.w114;
		m_state.w114 = m_state.w56 | m_state.w114;
		m_state.w111 = m_state.w44 & m_state.w132;
		m_state.w72 = m_state.w111 ^ m_state.w72;
		m_state.w72 = m_state.w36 | m_state.w72;
		m_state.w95 = m_state.w111 & ~m_state.w122;
		m_state.w95 = m_state.w94 ^ m_state.w95;
		m_state.w95 = m_state.w36 | m_state.w95;
		m_state.w66 = m_state.w122 | m_state.w111;
		m_state.w66 = m_state.w111 ^ m_state.w66;
		m_state.w163 = m_state.w66 ^ m_state.w163;
		m_state.w163 = m_state.w36 | m_state.w163;
		m_state.w66 = m_state.w111 & m_state.w56;
		m_state.w52 = m_state.w122 | m_state.w111;
		m_state.w52 = m_state.w102 ^ m_state.w52;
		m_state.w66 = m_state.w52 ^ m_state.w66;
		m_state.w99 = m_state.w66 ^ m_state.w99;
		m_state.w66 = m_state.w132 & ~m_state.w111;
		m_state.w52 = m_state.w122 | m_state.w66;
		m_state.w52 = m_state.w56 & ~m_state.w52;
		m_state.w147 = m_state.w122 | m_state.w66;
		m_state.w147 = m_state.w94 ^ m_state.w147;
		m_state.w52 = m_state.w147 ^ m_state.w52;
		m_state.w95 = m_state.w52 ^ m_state.w95;
		m_state.w95 = m_state.w95 & ~m_state.w108;
		m_state.w71 = m_state.w66 ^ m_state.w71;
		m_state.w156 = m_state.w71 ^ m_state.w156;
		m_state.w72 = m_state.w156 ^ m_state.w72;
		m_state.w162 = m_state.w72 ^ m_state.w162;
		// w23 is updated from the w162 chain. The group that follows pairs it with w186, w178,
		// w131, w61 and w139, all set by the w61 block.
		m_state.w23 = m_state.w162 ^ m_state.w23;
		m_state.w162 = m_state.w139 ^ m_state.w23;
		m_state.w72 = m_state.w15 | m_state.w162;
		m_state.w156 = m_state.w162 & m_state.w15;
		m_state.w156 = m_state.w162 ^ m_state.w156;
		m_state.w156 = m_state.w7 & ~m_state.w156;
		m_state.w162 = m_state.w23 & ~m_state.w186;
		m_state.w162 = m_state.w131 ^ m_state.w162;
		m_state.w68 = m_state.w162 ^ m_state.w68;
		m_state.w68 = m_state.w7 & ~m_state.w68;
		m_state.w66 = m_state.w23 & m_state.w178;
		m_state.w66 = m_state.w131 ^ m_state.w66;
		m_state.w66 = m_state.w15 | m_state.w66;
		m_state.w52 = m_state.w23 & ~m_state.w131;
		m_state.w52 = m_state.w127 ^ m_state.w52;
		m_state.w72 = m_state.w52 ^ m_state.w72;
		m_state.w72 = m_state.w7 & ~m_state.w72;
		m_state.w52 = m_state.w23 & m_state.w61;
		m_state.w66 = m_state.w52 ^ m_state.w66;
		m_state.w72 = m_state.w66 ^ m_state.w72;
		m_state.w72 = m_state.w39 & m_state.w72;
		m_state.w66 = m_state.w23 & ~m_state.w186;
		m_state.w66 = m_state.w127 ^ m_state.w66;
		m_state.w180 = m_state.w66 ^ m_state.w180;
		m_state.w68 = m_state.w180 ^ m_state.w68;
		m_state.w68 = m_state.w39 & m_state.w68;
		m_state.w180 = m_state.w23 & m_state.w61;
		m_state.w180 = m_state.w31 ^ m_state.w180;
		m_state.w140 = m_state.w180 ^ m_state.w140;
		m_state.w140 = m_state.w7 & m_state.w140;
		m_state.w180 = m_state.w23 & ~m_state.w131;
		m_state.w180 = m_state.w139 ^ m_state.w180;
		m_state.w140 = m_state.w180 ^ m_state.w140;
		m_state.w140 = m_state.w39 & ~m_state.w140;
		m_state.w178 = m_state.w23 & ~m_state.w178;
		m_state.w178 = m_state.w186 ^ m_state.w178;
		m_state.w58 = m_state.w178 ^ m_state.w58;
		m_state.w178 = m_state.w23 & m_state.w131;
		m_state.w178 = m_state.w181 ^ m_state.w178;
		m_state.w184 = m_state.w178 ^ m_state.w184;
		m_state.w184 = m_state.w7 & m_state.w184;
		m_state.w83 = m_state.w178 ^ m_state.w83;
		m_state.w81 = m_state.w83 ^ m_state.w81;
		m_state.w140 = m_state.w81 ^ m_state.w140;
		// w140 absorbs w122 here, before w122 is rebuilt from w44 and w102 further down, so this
		// line must stay above that step.
		m_state.w140 = m_state.w140 ^ m_state.w122;
		m_state.w81 = m_state.w23 & m_state.w61;
		m_state.w81 = m_state.w61 ^ m_state.w81;
		m_state.w81 = m_state.w81 & m_state.w15;
		m_state.w81 = m_state.w7 & ~m_state.w81;
		m_state.w81 = m_state.w58 ^ m_state.w81;
		m_state.w58 = m_state.w23 & ~m_state.w131;
		m_state.w58 = m_state.w131 ^ m_state.w58;
		m_state.w183 = m_state.w58 ^ m_state.w183;
		m_state.w183 = m_state.w7 & m_state.w183;
		m_state.w183 = m_state.w39 & ~m_state.w183;
		m_state.w183 = m_state.w81 ^ m_state.w183;
		// w32 is updated from the w183 chain. w183, w81 and w58 all get w32 & ~w159, and w131
		// becomes w159 & ~w32: with w159 = 0110 and w32 = 0011, the OR is 0111 and the XOR gives
		// 0100.
		m_state.w32 = m_state.w183 ^ m_state.w32;
		m_state.w183 = m_state.w32 & ~m_state.w159;
		m_state.w81 = m_state.w32 & ~m_state.w159;
		m_state.w58 = m_state.w32 & ~m_state.w159;
		m_state.w131 = m_state.w159 | m_state.w32;
		m_state.w131 = m_state.w32 ^ m_state.w131;
		m_state.w83 = m_state.w159 | m_state.w32;
		m_state.w178 = m_state.w23 & ~m_state.w61;
		m_state.w178 = m_state.w139 ^ m_state.w178;
		m_state.w139 = m_state.w178 ^ m_state.w15;
		m_state.w184 = m_state.w139 ^ m_state.w184;
		m_state.w68 = m_state.w184 ^ m_state.w68;
		// w50 is updated and paired with w4 to form their OR, AND, XOR and both AND-NOT
		// directions, which the w26 group at the end reads.
		m_state.w50 = m_state.w68 ^ m_state.w50;
		m_state.w68 = m_state.w4 | m_state.w50;
		m_state.w184 = m_state.w50 & m_state.w4;
		m_state.w139 = m_state.w50 ^ m_state.w4;
		m_state.w181 = m_state.w4 & ~m_state.w50;
		// w4 & ~(w4 & ~w50) reduces to w4 & w50, the value in w184. With w4 = 1100 and w50 = 1010,
		// w181 is 0100 and w186 is 1000.
		m_state.w186 = m_state.w4 & ~m_state.w181;
		m_state.w180 = m_state.w50 & ~m_state.w4;
		// w4 | (w50 & ~w4) reduces to w4 | w50, the value in w68. In the same example, w180 is
		// 0010 and w66 is 1110.
		m_state.w66 = m_state.w4 | m_state.w180;
		m_state.w178 = m_state.w15 | m_state.w178;
		m_state.w178 = m_state.w162 ^ m_state.w178;
		m_state.w156 = m_state.w178 ^ m_state.w156;
		m_state.w72 = m_state.w156 ^ m_state.w72;
		m_state.w54 = m_state.w72 ^ m_state.w54;
		m_state.w71 = m_state.w56 | m_state.w71;
		m_state.w71 = m_state.w0 ^ m_state.w71;
		m_state.w71 = m_state.w71 & ~m_state.w36;
		m_state.w111 = m_state.w56 | m_state.w111;
		m_state.w163 = m_state.w111 ^ m_state.w163;
		m_state.w163 = m_state.w108 | m_state.w163;
		m_state.w163 = m_state.w99 ^ m_state.w163;
		// w117 is updated and drives the next large group, which masks words by w117, mixes them
		// with w134 and w11, and then masks by w161 or w41. w11, w41 and w134 are only read in
		// this method.
		m_state.w117 = m_state.w163 ^ m_state.w117;
		m_state.w163 = m_state.w117 & ~m_state.w134;
		m_state.w99 = m_state.w163 & ~m_state.w11;
		m_state.w99 = m_state.w117 ^ m_state.w99;
		m_state.w111 = m_state.w161 | m_state.w99;
		m_state.w111 = m_state.w117 ^ m_state.w111;
		m_state.w111 = m_state.w41 | m_state.w111;
		// w56 and w0 receive the same w163 & ~w161, and each is later XORed with a different
		// chain.
		m_state.w56 = m_state.w163 & ~m_state.w161;
		m_state.w0 = m_state.w163 & ~m_state.w161;
		m_state.w158 = m_state.w117 & ~m_state.w158;
		m_state.w158 = m_state.w1 ^ m_state.w158;
		m_state.w1 = m_state.w129 & m_state.w158;
		m_state.w72 = m_state.w117 | m_state.w67;
		m_state.w72 = m_state.w72 & ~m_state.w129;
		m_state.w72 = m_state.w158 ^ m_state.w72;
		m_state.w158 = m_state.w134 & ~m_state.w117;
		m_state.w156 = m_state.w158 & ~m_state.w11;
		m_state.w178 = m_state.w156 & ~m_state.w161;
		m_state.w156 = m_state.w161 | m_state.w156;
		m_state.w130 = m_state.w117 | m_state.w130;
		m_state.w130 = m_state.w64 ^ m_state.w130;
		m_state.w1 = m_state.w130 ^ m_state.w1;
		m_state.w130 = m_state.w134 | m_state.w117;
		m_state.w162 = m_state.w11 | m_state.w130;
		m_state.w127 = m_state.w161 | m_state.w130;
		m_state.w127 = m_state.w130 ^ m_state.w127;
		// w130 & ~w11 is computed four times, into w52, w52 again, w147 and w17. The first copy is
		// XORed with w134 and consumed by w0 before w52 is reset to the plain term.
		m_state.w52 = m_state.w130 & ~m_state.w11;
		m_state.w52 = m_state.w134 ^ m_state.w52;
		m_state.w0 = m_state.w52 ^ m_state.w0;
		m_state.w0 = m_state.w41 | m_state.w0;
		m_state.w52 = m_state.w130 & ~m_state.w11;
		m_state.w147 = m_state.w130 & ~m_state.w11;
		m_state.w94 = m_state.w130 & ~m_state.w117;
		m_state.w166 = m_state.w11 | m_state.w94;
		m_state.w166 = m_state.w163 ^ m_state.w166;
		m_state.w17 = m_state.w130 & ~m_state.w11;
		m_state.w17 = m_state.w161 | m_state.w17;
		m_state.w168 = m_state.w117 & m_state.w168;
		m_state.w168 = m_state.w129 & ~m_state.w168;
		m_state.w57 = m_state.w134 & m_state.w117;
		m_state.w185 = m_state.w57 & ~m_state.w11;
		m_state.w185 = m_state.w117 ^ m_state.w185;
		m_state.w48 = m_state.w161 | m_state.w185;
		m_state.w185 = m_state.w185 & m_state.w161;
		m_state.w185 = m_state.w117 ^ m_state.w185;
		m_state.w185 = m_state.w41 | m_state.w185;
		m_state.w96 = m_state.w117 & ~m_state.w57;
		m_state.w137 = m_state.w11 | m_state.w96;
		m_state.w137 = m_state.w130 ^ m_state.w137;
		m_state.w156 = m_state.w137 ^ m_state.w156;
		m_state.w111 = m_state.w156 ^ m_state.w111;
		m_state.w147 = m_state.w96 ^ m_state.w147;
		m_state.w73 = m_state.w147 ^ m_state.w73;
		m_state.w73 = m_state.w73 & ~m_state.w41;
		m_state.w73 = m_state.w127 ^ m_state.w73;
		m_state.w73 = m_state.w112 & ~m_state.w73;
		m_state.w178 = m_state.w57 ^ m_state.w178;
		m_state.w127 = m_state.w57 & ~m_state.w11;
		m_state.w127 = m_state.w158 ^ m_state.w127;
		m_state.w158 = m_state.w11 | m_state.w117;
		m_state.w158 = m_state.w130 ^ m_state.w158;
		m_state.w158 = m_state.w161 & ~m_state.w158;
		m_state.w158 = m_state.w117 ^ m_state.w158;
		m_state.w158 = m_state.w158 & ~m_state.w41;
		m_state.w6 = m_state.w6 & ~m_state.w117;
		m_state.w74 = m_state.w117 & m_state.w74;
		m_state.w74 = m_state.w98 ^ m_state.w74;
		m_state.w74 = m_state.w129 & m_state.w74;
		m_state.w74 = m_state.w176 ^ m_state.w74;
		m_state.w74 = m_state.w161 | m_state.w74;
		m_state.w74 = m_state.w1 ^ m_state.w74;
		// This is the second update of w42. The earlier w42 selector block has already run, so the
		// w26 group at the end masks with this newer value.
		m_state.w42 = m_state.w74 ^ m_state.w42;
		m_state.w74 = m_state.w42 & ~m_state.w186;
		m_state.w74 = m_state.w50 ^ m_state.w74;
		m_state.w74 = m_state.w124 | m_state.w74;
		m_state.w1 = m_state.w42 & ~m_state.w180;
		m_state.w176 = m_state.w134 ^ m_state.w117;
		m_state.w98 = m_state.w176 & ~m_state.w11;
		m_state.w98 = m_state.w57 ^ m_state.w98;
		m_state.w48 = m_state.w98 ^ m_state.w48;
		m_state.w185 = m_state.w48 ^ m_state.w185;
		m_state.w162 = m_state.w176 ^ m_state.w162;
		m_state.w17 = m_state.w162 ^ m_state.w17;
		m_state.w0 = m_state.w17 ^ m_state.w0;
		m_state.w73 = m_state.w0 ^ m_state.w73;
		// w14 is assigned only here. It is combined with w187, w22 and the words built from them,
		// such as w141, w182 and w27, to rebuild most of that group.
		m_state.w14 = m_state.w73 ^ m_state.w14;
		m_state.w73 = m_state.w14 & m_state.w187;
		m_state.w73 = m_state.w187 ^ m_state.w73;
		m_state.w0 = m_state.w78 ^ m_state.w14;
		m_state.w17 = m_state.w14 & m_state.w187;
		m_state.w17 = m_state.w22 ^ m_state.w17;
		m_state.w162 = m_state.w14 & m_state.w141;
		m_state.w48 = m_state.w14 & ~m_state.w187;
		m_state.w48 = m_state.w187 ^ m_state.w48;
		m_state.w98 = m_state.w14 & m_state.w22;
		m_state.w98 = m_state.w141 ^ m_state.w98;
		m_state.w57 = m_state.w14 & m_state.w182;
		m_state.w57 = m_state.w3 ^ m_state.w57;
		m_state.w3 = m_state.w14 & m_state.w3;
		m_state.w3 = m_state.w104 ^ m_state.w3;
		m_state.w130 = m_state.w14 & ~m_state.w27;
		m_state.w130 = m_state.w141 ^ m_state.w130;
		m_state.w147 = m_state.w14 & ~m_state.w187;
		m_state.w147 = m_state.w22 ^ m_state.w147;
		m_state.w96 = m_state.w14 & ~m_state.w187;
		m_state.w96 = m_state.w182 ^ m_state.w96;
		m_state.w156 = m_state.w14 & m_state.w27;
		m_state.w156 = m_state.w27 ^ m_state.w156;
		m_state.w137 = m_state.w14 & ~m_state.w78;
		m_state.w137 = m_state.w104 ^ m_state.w137;
		m_state.w104 = m_state.w14 & m_state.w187;
		m_state.w104 = m_state.w182 ^ m_state.w104;
		m_state.w182 = m_state.w176 & ~m_state.w11;
		m_state.w182 = m_state.w163 ^ m_state.w182;
		m_state.w56 = m_state.w182 ^ m_state.w56;
		m_state.w56 = m_state.w56 & ~m_state.w41;
		m_state.w56 = m_state.w112 & ~m_state.w56;
		m_state.w182 = m_state.w161 | m_state.w176;
		m_state.w182 = m_state.w99 ^ m_state.w182;
		m_state.w182 = m_state.w182 & ~m_state.w41;
		m_state.w182 = m_state.w178 ^ m_state.w182;
		m_state.w182 = m_state.w112 & m_state.w182;
		m_state.w182 = m_state.w111 ^ m_state.w182;
		m_state.w105 = m_state.w182 ^ m_state.w105;
		m_state.w52 = m_state.w176 ^ m_state.w52;
		m_state.w52 = m_state.w161 | m_state.w52;
		m_state.w52 = m_state.w166 ^ m_state.w52;
		m_state.w158 = m_state.w52 ^ m_state.w158;
		m_state.w56 = m_state.w158 ^ m_state.w56;
		// w36 absorbs the w56 chain only now. Every earlier OR with w36 in the w44 group used its
		// incoming value.
		m_state.w36 = m_state.w56 ^ m_state.w36;
		m_state.w172 = m_state.w172 & ~m_state.w117;
		m_state.w93 = m_state.w117 & m_state.w93;
		m_state.w93 = m_state.w129 & m_state.w93;
		m_state.w119 = m_state.w117 & ~m_state.w119;
		m_state.w119 = m_state.w177 ^ m_state.w119;
		m_state.w119 = m_state.w129 & m_state.w119;
		m_state.w119 = m_state.w6 ^ m_state.w119;
		m_state.w119 = m_state.w161 | m_state.w119;
		m_state.w173 = m_state.w117 & m_state.w173;
		m_state.w173 = m_state.w97 ^ m_state.w173;
		m_state.w173 = m_state.w129 & m_state.w173;
		m_state.w173 = m_state.w172 ^ m_state.w173;
		m_state.w173 = m_state.w161 | m_state.w173;
		m_state.w173 = m_state.w72 ^ m_state.w173;
		// This is the second update of w38. Every line between its first update and here read the
		// earlier value, and no later line reads w38.
		m_state.w38 = m_state.w173 ^ m_state.w38;
		m_state.w173 = m_state.w161 | m_state.w117;
		m_state.w173 = m_state.w127 ^ m_state.w173;
		m_state.w173 = m_state.w41 | m_state.w173;
		m_state.w174 = m_state.w117 & ~m_state.w174;
		m_state.w174 = m_state.w60 ^ m_state.w174;
		m_state.w60 = m_state.w11 | m_state.w117;
		m_state.w60 = m_state.w161 | m_state.w60;
		m_state.w60 = m_state.w94 ^ m_state.w60;
		m_state.w173 = m_state.w60 ^ m_state.w173;
		m_state.w173 = m_state.w112 & ~m_state.w173;
		m_state.w173 = m_state.w185 ^ m_state.w173;
		// w76 is updated after its many uses as a mask in the w38 block. It is then paired with
		// w32 and w159 to build the words that w24 and w86 mask next.
		m_state.w76 = m_state.w173 ^ m_state.w76;
		m_state.w173 = m_state.w32 | m_state.w76;
		m_state.w185 = m_state.w159 | m_state.w173;
		m_state.w173 = m_state.w159 | m_state.w173;
		m_state.w173 = m_state.w76 ^ m_state.w173;
		m_state.w60 = m_state.w76 ^ m_state.w32;
		m_state.w94 = m_state.w159 | m_state.w60;
		m_state.w127 = m_state.w60 & ~m_state.w159;
		m_state.w72 = m_state.w60 ^ m_state.w159;
		m_state.w172 = m_state.w32 & ~m_state.w76;
		m_state.w97 = m_state.w32 & ~m_state.w172;
		m_state.w97 = m_state.w159 | m_state.w97;
		m_state.w97 = m_state.w172 ^ m_state.w97;
		m_state.w183 = m_state.w172 ^ m_state.w183;
		m_state.w127 = m_state.w172 ^ m_state.w127;
		m_state.w6 = m_state.w76 & m_state.w32;
		m_state.w6 = m_state.w6 ^ m_state.w159;
		m_state.w177 = m_state.w76 & ~m_state.w32;
		m_state.w56 = m_state.w32 | m_state.w177;
		m_state.w94 = m_state.w56 ^ m_state.w94;
		m_state.w56 = m_state.w56 & ~m_state.w159;
		m_state.w56 = m_state.w76 ^ m_state.w56;
		m_state.w158 = m_state.w159 | m_state.w177;
		m_state.w158 = m_state.w60 ^ m_state.w158;
		m_state.w60 = m_state.w177 & ~m_state.w159;
		m_state.w58 = m_state.w177 ^ m_state.w58;
		m_state.w171 = m_state.w117 & ~m_state.w171;
		m_state.w171 = m_state.w154 ^ m_state.w171;
		m_state.w171 = m_state.w129 & ~m_state.w171;
		m_state.w171 = m_state.w174 ^ m_state.w171;
		m_state.w119 = m_state.w171 ^ m_state.w119;
		// w24 is updated from the w119 chain. Before this it was read only as the XOR input of
		// w145. The lines that follow use it and w86 as masks.
		m_state.w24 = m_state.w119 ^ m_state.w24;
		m_state.w173 = m_state.w173 & ~m_state.w24;
		m_state.w173 = m_state.w72 ^ m_state.w173;
		m_state.w119 = m_state.w131 & m_state.w24;
		m_state.w119 = m_state.w83 ^ m_state.w119;
		m_state.w119 = m_state.w86 & ~m_state.w119;
		m_state.w56 = m_state.w24 | m_state.w56;
		m_state.w81 = m_state.w24 & ~m_state.w81;
		m_state.w81 = m_state.w94 ^ m_state.w81;
		m_state.w131 = m_state.w131 & m_state.w24;
		m_state.w131 = m_state.w185 ^ m_state.w131;
		m_state.w119 = m_state.w131 ^ m_state.w119;
		m_state.w131 = m_state.w172 & ~m_state.w24;
		m_state.w131 = m_state.w172 ^ m_state.w131;
		m_state.w131 = m_state.w86 & ~m_state.w131;
		m_state.w131 = m_state.w81 ^ m_state.w131;
		m_state.w158 = m_state.w24 & ~m_state.w158;
		m_state.w158 = m_state.w72 ^ m_state.w158;
		m_state.w83 = m_state.w24 & ~m_state.w83;
		m_state.w83 = m_state.w127 ^ m_state.w83;
		m_state.w83 = m_state.w86 & ~m_state.w83;
		m_state.w83 = m_state.w56 ^ m_state.w83;
		m_state.w172 = m_state.w24 & ~m_state.w172;
		m_state.w172 = m_state.w76 ^ m_state.w172;
		m_state.w172 = m_state.w86 & ~m_state.w172;
		m_state.w172 = m_state.w173 ^ m_state.w172;
		m_state.w97 = m_state.w97 ^ m_state.w24;
		m_state.w173 = m_state.w24 & ~m_state.w6;
		m_state.w173 = m_state.w76 ^ m_state.w173;
		m_state.w173 = m_state.w173 & m_state.w86;
		m_state.w173 = m_state.w97 ^ m_state.w173;
		m_state.w6 = m_state.w24 | m_state.w6;
		m_state.w6 = m_state.w72 ^ m_state.w6;
		m_state.w6 = m_state.w86 & ~m_state.w6;
		m_state.w72 = m_state.w32 | m_state.w24;
		m_state.w58 = m_state.w58 & m_state.w24;
		m_state.w58 = m_state.w183 ^ m_state.w58;
		m_state.w58 = m_state.w86 & ~m_state.w58;
		m_state.w58 = m_state.w158 ^ m_state.w58;
		m_state.w158 = m_state.w24 & ~m_state.w32;
		m_state.w60 = m_state.w60 & m_state.w24;
		m_state.w60 = m_state.w32 ^ m_state.w60;
		m_state.w6 = m_state.w60 ^ m_state.w6;
		m_state.w60 = m_state.w24 & ~m_state.w32;
		m_state.w175 = m_state.w117 & m_state.w175;
		m_state.w175 = m_state.w136 ^ m_state.w175;
		m_state.w93 = m_state.w175 ^ m_state.w93;
		m_state.w93 = m_state.w93 & ~m_state.w161;
		m_state.w64 = m_state.w117 & ~m_state.w64;
		m_state.w64 = m_state.w167 ^ m_state.w64;
		m_state.w168 = m_state.w64 ^ m_state.w168;
		m_state.w93 = m_state.w168 ^ m_state.w93;
		// w93 absorbs w44 before w44 is rebuilt from w134 and w100 further down. The next line
		// then rebuilds w122.
		m_state.w93 = m_state.w93 ^ m_state.w44;
		// w122 is rebuilt only after its last use as a mask in the w44 group and as the XOR input
		// of w140, so all of those steps saw its incoming value.
		m_state.w122 = m_state.w44 & ~m_state.w122;
		m_state.w122 = m_state.w102 ^ m_state.w122;
		m_state.w114 = m_state.w122 ^ m_state.w114;
		m_state.w71 = m_state.w114 ^ m_state.w71;
		m_state.w95 = m_state.w71 ^ m_state.w95;
		// w115 is updated and split against w9 into AND, OR, XOR and AND-NOT parts. w134 and w63
		// mask each part, and w89 and w112 gate the results.
		m_state.w115 = m_state.w95 ^ m_state.w115;
		m_state.w95 = m_state.w9 & ~m_state.w115;
		m_state.w71 = m_state.w134 & m_state.w95;
		m_state.w114 = m_state.w115 & m_state.w9;
		m_state.w102 = m_state.w134 & m_state.w114;
		m_state.w102 = m_state.w95 ^ m_state.w102;
		m_state.w102 = m_state.w63 | m_state.w102;
		m_state.w95 = m_state.w9 | m_state.w115;
		m_state.w95 = m_state.w134 & ~m_state.w95;
		m_state.w95 = m_state.w95 & m_state.w63;
		m_state.w95 = m_state.w100 ^ m_state.w95;
		m_state.w100 = m_state.w115 & ~m_state.w9;
		m_state.w44 = m_state.w134 & m_state.w100;
		m_state.w44 = m_state.w100 ^ m_state.w44;
		m_state.w44 = m_state.w44 & m_state.w63;
		m_state.w71 = m_state.w100 ^ m_state.w71;
		m_state.w168 = m_state.w63 | m_state.w71;
		m_state.w71 = m_state.w71 & m_state.w63;
		m_state.w100 = m_state.w9 | m_state.w100;
		m_state.w64 = m_state.w134 & m_state.w100;
		m_state.w64 = m_state.w114 ^ m_state.w64;
		m_state.w71 = m_state.w64 ^ m_state.w71;
		m_state.w100 = m_state.w100 ^ m_state.w134;
		m_state.w100 = m_state.w63 & m_state.w100;
		m_state.w100 = m_state.w142 ^ m_state.w100;
		m_state.w100 = m_state.w89 & ~m_state.w100;
		m_state.w142 = m_state.w115 & ~m_state.w63;
		m_state.w142 = m_state.w148 ^ m_state.w142;
		m_state.w142 = m_state.w89 & ~m_state.w142;
		m_state.w142 = m_state.w71 ^ m_state.w142;
		m_state.w142 = m_state.w142 & ~m_state.w112;
		m_state.w71 = m_state.w115 ^ m_state.w9;
		m_state.w144 = m_state.w71 ^ m_state.w144;
		m_state.w144 = m_state.w89 & m_state.w144;
		m_state.w144 = m_state.w95 ^ m_state.w144;
		m_state.w95 = m_state.w134 & ~m_state.w71;
		m_state.w95 = m_state.w9 ^ m_state.w95;
		m_state.w148 = m_state.w63 | m_state.w95;
		m_state.w95 = m_state.w63 | m_state.w95;
		m_state.w64 = m_state.w134 & ~m_state.w71;
		m_state.w64 = m_state.w115 ^ m_state.w64;
		m_state.w95 = m_state.w64 ^ m_state.w95;
		m_state.w95 = m_state.w89 & ~m_state.w95;
		m_state.w95 = m_state.w168 ^ m_state.w95;
		m_state.w95 = m_state.w95 & ~m_state.w112;
		m_state.w168 = m_state.w134 & ~m_state.w71;
		m_state.w168 = m_state.w63 | m_state.w168;
		m_state.w114 = m_state.w134 & ~m_state.w115;
		m_state.w114 = m_state.w71 ^ m_state.w114;
		m_state.w114 = m_state.w114 ^ m_state.w63;
		m_state.w138 = m_state.w115 ^ m_state.w138;
		m_state.w102 = m_state.w138 ^ m_state.w102;
		m_state.w19 = m_state.w102 ^ m_state.w19;
		m_state.w95 = m_state.w19 ^ m_state.w95;
		// w30 is updated after its last use as a mask in the w38 block. w17 is masked by the new
		// value on the next line.
		m_state.w30 = m_state.w95 ^ m_state.w30;
		m_state.w17 = m_state.w17 & ~m_state.w30;
		m_state.w95 = m_state.w89 & m_state.w138;
		m_state.w95 = m_state.w114 ^ m_state.w95;
		m_state.w142 = m_state.w95 ^ m_state.w142;
		// w40 is updated and paired with w24 and w32 to rebuild words last set in the w76 block,
		// such as w60, w183, w81 and w185. w60 first absorbs its old value through XOR.
		m_state.w40 = m_state.w142 ^ m_state.w40;
		m_state.w142 = m_state.w40 ^ m_state.w24;
		m_state.w95 = m_state.w32 | m_state.w40;
		m_state.w95 = m_state.w142 ^ m_state.w95;
		m_state.w114 = m_state.w40 & ~m_state.w24;
		m_state.w19 = m_state.w114 & ~m_state.w32;
		m_state.w102 = m_state.w114 & ~m_state.w32;
		m_state.w167 = m_state.w24 | m_state.w114;
		m_state.w175 = m_state.w167 & ~m_state.w32;
		m_state.w136 = m_state.w167 & ~m_state.w32;
		m_state.w136 = m_state.w24 ^ m_state.w136;
		m_state.w60 = m_state.w114 ^ m_state.w60;
		m_state.w183 = m_state.w114 & ~m_state.w32;
		m_state.w183 = m_state.w24 ^ m_state.w183;
		m_state.w97 = m_state.w40 | m_state.w24;
		m_state.w72 = m_state.w97 ^ m_state.w72;
		m_state.w97 = m_state.w40 & ~m_state.w32;
		m_state.w56 = m_state.w24 & ~m_state.w40;
		m_state.w102 = m_state.w56 ^ m_state.w102;
		// w24 & ~(w24 & ~w40) reduces to w24 & w40. With w24 = 1100 and w40 = 1010, w56 is 0100
		// and w127 is 1000.
		m_state.w127 = m_state.w24 & ~m_state.w56;
		m_state.w175 = m_state.w127 ^ m_state.w175;
		m_state.w81 = m_state.w32 | m_state.w127;
		m_state.w81 = m_state.w56 ^ m_state.w81;
		m_state.w185 = m_state.w56 & ~m_state.w32;
		m_state.w185 = m_state.w167 ^ m_state.w185;
		m_state.w167 = m_state.w56 ^ m_state.w32;
		m_state.w94 = m_state.w40 & ~m_state.w32;
		m_state.w94 = m_state.w40 ^ m_state.w94;
		m_state.w171 = m_state.w40 & m_state.w24;
		m_state.w171 = m_state.w171 & ~m_state.w32;
		m_state.w171 = m_state.w127 ^ m_state.w171;
		m_state.w148 = m_state.w138 ^ m_state.w148;
		m_state.w148 = m_state.w89 & m_state.w148;
		m_state.w168 = m_state.w138 ^ m_state.w168;
		m_state.w148 = m_state.w168 ^ m_state.w148;
		m_state.w148 = m_state.w148 | m_state.w112;
		m_state.w148 = m_state.w144 ^ m_state.w148;
		m_state.w12 = m_state.w148 ^ m_state.w12;
		m_state.w148 = m_state.w134 & m_state.w115;
		m_state.w148 = m_state.w71 ^ m_state.w148;
		m_state.w71 = m_state.w63 & m_state.w148;
		m_state.w71 = m_state.w138 ^ m_state.w71;
		m_state.w100 = m_state.w71 ^ m_state.w100;
		m_state.w148 = m_state.w63 & ~m_state.w148;
		m_state.w148 = m_state.w64 ^ m_state.w148;
		m_state.w148 = m_state.w89 & m_state.w148;
		m_state.w148 = m_state.w44 ^ m_state.w148;
		m_state.w148 = m_state.w112 | m_state.w148;
		m_state.w148 = m_state.w100 ^ m_state.w148;
		// w26 is updated last among the selectors. The closing group masks with w42 and w124 and
		// combines with w4, w50 and the w181, w180, w186 and w139 words built from them.
		m_state.w26 = m_state.w148 ^ m_state.w26;
		m_state.w148 = m_state.w26 & m_state.w4;
		m_state.w148 = m_state.w4 ^ m_state.w148;
		m_state.w148 = m_state.w42 & ~m_state.w148;
		m_state.w100 = m_state.w26 & m_state.w180;
		m_state.w100 = m_state.w4 ^ m_state.w100;
		// This line and the next both read the w100 set just above, so w44 and w100 end up equal.
		// The second line then overwrites w100 itself.
		m_state.w44 = m_state.w42 & ~m_state.w100;
		m_state.w100 = m_state.w42 & ~m_state.w100;
		m_state.w64 = m_state.w4 ^ m_state.w26;
		m_state.w64 = m_state.w42 & ~m_state.w64;
		m_state.w71 = m_state.w26 & m_state.w139;
		m_state.w71 = m_state.w139 ^ m_state.w71;
		m_state.w138 = m_state.w42 & ~m_state.w26;
		m_state.w144 = m_state.w26 & m_state.w4;
		m_state.w144 = m_state.w186 ^ m_state.w144;
		m_state.w144 = m_state.w42 & ~m_state.w144;
		m_state.w168 = m_state.w26 & ~m_state.w180;
		m_state.w168 = m_state.w181 ^ m_state.w168;
		m_state.w138 = m_state.w168 ^ m_state.w138;
		m_state.w148 = m_state.w168 ^ m_state.w148;
		m_state.w148 = m_state.w148 & ~m_state.w124;
		m_state.w168 = m_state.w26 & ~m_state.w4;
		m_state.w168 = m_state.w181 ^ m_state.w168;
		m_state.w168 = m_state.w42 & m_state.w168;
		m_state.w127 = m_state.w26 & m_state.w181;
		m_state.w127 = m_state.w181 ^ m_state.w127;
		m_state.w174 = m_state.w26 & ~m_state.w181;
		m_state.w174 = m_state.w50 ^ m_state.w174;
		m_state.w64 = m_state.w174 ^ m_state.w64;
		m_state.w64 = m_state.w64 & ~m_state.w124;
		// w68 still holds w4 | w50, so this keeps the bits of w26 where both w4 and w50 are clear.
		// w26 = 1111, w4 = 1100 and w50 = 1010 give 0001, and the next line clears the bits set in
		// w42.
		m_state.w68 = m_state.w26 & ~m_state.w68;
		m_state.w68 = m_state.w68 & ~m_state.w42;
		m_state.w68 = m_state.w124 | m_state.w68;
		m_state.w68 = m_state.w138 ^ m_state.w68;
		m_state.w138 = m_state.w26 & m_state.w50;
		m_state.w138 = m_state.w186 ^ m_state.w138;
		m_state.w138 = m_state.w42 & ~m_state.w138;
		m_state.w174 = m_state.w26 & m_state.w4;
		m_state.w174 = m_state.w42 & ~m_state.w174;
		m_state.w174 = m_state.w71 ^ m_state.w174;
		m_state.w174 = m_state.w174 & ~m_state.w124;
		m_state.w177 = m_state.w26 & ~m_state.w181;
		m_state.w177 = m_state.w4 ^ m_state.w177;
		m_state.w1 = m_state.w177 ^ m_state.w1;
		// w74 ends the sequence by absorbing w1, which has collected w177. Its final value
		// therefore reflects w42, w26, w4 and w50 as they stand at the end of the method.
		m_state.w74 = m_state.w1 ^ m_state.w74;
	}

	/**
	 * The only state the instance reaches. Only the private constructor assigns it, and permute
	 * reads and writes words through it on every call, so any other holder of the same CipherState
	 * object sees each change as soon as the line runs.
	 */
	private CipherState m_state;
}
