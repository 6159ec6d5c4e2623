package kr.solvavik.abouthere.search.presentation.detail

/*
 * Written for SearchDetailContract, which names these two types and nothing declares: the place a
 * search is aimed at and the signed-in user's model. Nothing reads a member of either yet.
 */
class Destination

class CommonUiModel
