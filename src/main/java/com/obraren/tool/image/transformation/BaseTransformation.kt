package com.obraren.tool.image.transformation

abstract class BaseTransformation private constructor()
